package com.dalnotor.guanwang.jzcp.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.zennevio.atmos.base.BaseAtmosActivity;

/**
 * Screen base of the app: the subclass layout is placed under a title bar (activity_base) that
 * shows titleText and a back control, and the status bar and title bar take the colours returned
 * by statusBackground and topBackground.
 */
public abstract class BaseActivity extends BaseAtmosActivity {

    /**
     * 标题栏文字
     */
    protected String titleText() {
        return "";
    }

    /**
     * 状态栏颜色资源id。Subclasses also use this hook for setup, so it is called exactly once,
     * right after the layout is set.
     */
    protected int statusBackground() {
        return R.color.colorPrimaryDark;
    }

    /**
     * 标题栏颜色资源id
     */
    protected int topBackground() {
        return R.color.colorPrimary;
    }

    /**
     * Wraps the subclass layout: it is inflated into base_content, below base_title_bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        View root = getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout content = (FrameLayout) root.findViewById(R.id.base_content);
        getLayoutInflater().inflate(layoutResID, content, true);
        super.setContentView(root);
    }

    @Override
    protected void afterSetContentView(@Nullable Bundle savedInstanceState) {
        super.afterSetContentView(savedInstanceState);
        int statusColor = statusBackground();
        // The status bar colour can only be set from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, statusColor));
        }
        findViewById(R.id.base_title_bar).setBackgroundColor(ContextCompat.getColor(this, topBackground()));
        ((TextView) findViewById(R.id.base_title)).setText(titleText());
        findViewById(R.id.base_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
