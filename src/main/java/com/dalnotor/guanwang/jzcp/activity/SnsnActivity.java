/*
 * Predicts a baby's sex from a fixed table. On each button press, the two fields are parsed,
 * checked against the table's bounds and turned into a row and column of CHART. The one character
 * found there becomes the result text. Invalid input only shows a toast and leaves the last result
 * in place.
 */
package com.dalnotor.guanwang.jzcp.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.base.BaseActivity;
import com.dalnotor.guanwang.jzcp.utils.ToastUtils;

/**
 * 生男生女: the traditional 清宫图 chart looked up by the mother's age (虚岁) and the month of
 * conception.
 */
public class SnsnActivity extends BaseActivity {

    /**
     * 清宫图: one row per age from 18 to 45 (row 0 is 18), one character per month 1 to 12.
     */
    private static final String[] CHART = {
            "女男女男男男男男男男男男", // 18
            "男女男女女男男男男男女女", // 19
            "女男女男男男男男男女男男", // 20
            "男女女女女女女女女女女女", // 21
            "女男男女男女女男女女女女", // 22
            "男男女男男女男女男男男女", // 23
            "男女男男女男男女女女女女", // 24
            "女男男女女男女男男男男男", // 25
            "男女男女女男女男女女女女", // 26
            "女男女男女女男男男男女男", // 27
            "男女男女女女男男男男女女", // 28
            "女男女女男男男男男女女女", // 29
            "男女女女女女女女女女男男", // 30
            "男女男女女女女女女女女男", // 31
            "男女男女女女女女女女女男", // 32
            "女男女男女女女男女女女男", // 33
            "男女男女女女女女女女男男", // 34
            "男男女男女女女男女女男男", // 35
            "女男男女男女女女男男男男", // 36
            "男女男男女男女男女男女男", // 37
            "女男女男男女男女男女男女", // 38
            "男女男男男女女男女男女女", // 39
            "女男女男女男男女男女男女", // 40
            "男女男女男女男男女男女男", // 41
            "女男女男女男女男男女男女", // 42
            "男女男女男女男女男男男男", // 43
            "男男女男男男女男女男女女", // 44
            "女男男女女女男女男女男男"  // 45
    };

    private EditText etAge;
    private EditText etMonth;
    private Button btnQuery;
    private TextView tvResult;

    @Override
    protected int getContentView() {
        return R.layout.activity_snsn;
    }

    @Override
    protected String titleText() {
        return "生男生女";
    }

    @Override
    protected void findViews() {
        etAge = (EditText) findViewById(R.id.et_age);
        etMonth = (EditText) findViewById(R.id.et_month);
        btnQuery = (Button) findViewById(R.id.btn_query);
        tvResult = (TextView) findViewById(R.id.tv_result);
    }

    @Override
    protected void setListeners() {
        btnQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parse turns blank or non-numeric text into -1, so the range checks below also
                // cover bad input.
                int age = parse(etAge.getText().toString());
                int month = parse(etMonth.getText().toString());
                // The 28 rows cover exactly 18 to 45, so this check keeps CHART[age - 18] in
                // bounds.
                if (age < 18 || age > 45) {
                    ToastUtils.toastShort(SnsnActivity.this, "请输入18到45之间的虚岁");
                    return;
                }
                // Month picks the column: month 1 is character 0 of the row, so only 1 to 12 stay
                // inside the 12 characters.
                if (month < 1 || month > 12) {
                    ToastUtils.toastShort(SnsnActivity.this, "请输入1到12之间的受孕月份");
                    return;
                }
                // Age 20 and month 3 read CHART[2].charAt(2), the third character of the age-20
                // row, which is 女.
                tvResult.setText(String.valueOf(CHART[age - 18].charAt(month - 1)));
            }
        });
    }

    @Override
    protected void initData(Intent intent) {
    }

    /**
     * Empty or non-numeric input gives -1, which every range check rejects.
     */
    private int parse(String text) {
        try {
            // trim lets " 25 " parse as 25; an empty string or a number too big for int throws
            // NumberFormatException.
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
