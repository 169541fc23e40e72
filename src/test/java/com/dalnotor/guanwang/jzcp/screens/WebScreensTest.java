/*
 * Checks screens that take everything from their Intent. Four web screens load the url extra and
 * show subTitle, and WebView2Activity can take its bar title from the page. ImagePagerActivity
 * pages through image_urls starting at image_index, and BizActivity lists the wallpapers of a
 * Tab2Adapter category and opens the viewer on a tap. The wallpaper tests first tap a category to
 * get its Intent, serve that Intent's url extra, then open BizActivity with the same Intent.
 */
package com.dalnotor.guanwang.jzcp.screens;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.activity.BizActivity;
import com.dalnotor.guanwang.jzcp.activity.ImagePagerActivity;
import com.dalnotor.guanwang.jzcp.activity.WebActivity;
import com.dalnotor.guanwang.jzcp.activity.WebNewsActivity;
import com.dalnotor.guanwang.jzcp.activity.WebView1Activity;
import com.dalnotor.guanwang.jzcp.activity.WebView2Activity;
import com.dalnotor.guanwang.jzcp.adapter.Tab2Adapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens opened by Intent: web pages, the image viewer and wallpapers.
 */
public class WebScreensTest extends Screens {

    /**
     * SITE is the prefix the wallpaper screen puts before relative thumbnail paths; PAGE and IMG
     * are fixed test addresses.
     */
    private static final String PAGE = "http://news.example/a.html";
    private static final String IMG = "http://img.example/";
    private static final String SITE = "http://www.bizhiduoduo.com/";

    @Test
    public void webScreensLoadTheUrlUnderTheSubTitle() throws Exception {
        // Each class gets the same Intent and must load url into web_view and show subTitle as its
        // title.
        for (Class<?> screen : new Class<?>[]{WebView1Activity.class, WebView2Activity.class, WebActivity.class, WebNewsActivity.class}) {
            Activity page = open(intent(screen, "url", PAGE, "subTitle", "详情"), screen.asSubclass(Activity.class));
            assertEquals(PAGE, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals("详情", title(page));
        }
    }

    @Test
    public void isShowTitlePutsThePageTitleInTheBar() throws Exception {
        // isShowTitle is a boolean, so it is added after intent, which only takes strings.
        Intent intent = intent(WebView2Activity.class, "url", PAGE).putExtra("isShowTitle", true);
        Activity page = open(intent, WebView2Activity.class);
        WebView web = page.findViewById(R.id.web_view);
        // Calls the WebChromeClient the screen installed, as a loading page would, and expects the
        // bar to take the received title.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "新闻标题");
        assertEquals("新闻标题", title(page));
    }

    /** The images the pager holds now. */
    private static String shown(ViewPager pager) throws Exception {
        // Appends loaded for each ImageView that all returns, nulls included and each followed by
        // a space, so contains needs only one page to match.
        StringBuilder urls = new StringBuilder();
        for (ImageView image : all(pager, ImageView.class)) {
            urls.append(loaded(image)).append(' ');
        }
        return urls.toString();
    }

    @Test
    public void imageViewerStartsAtTheIndexAndSwipes() throws Exception {
        // image_index 2 selects the third URL, so the pager starts there and one of its pages
        // holds 3.jpg.
        Intent intent = intent(ImagePagerActivity.class).putExtra("image_index", 2).putStringArrayListExtra("image_urls",
                new ArrayList<>(Arrays.asList(IMG + "1.jpg", IMG + "2.jpg", IMG + "3.jpg")));
        ImagePagerActivity viewer = open(intent, ImagePagerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.image_pager);
        assertEquals("查看大图", title(viewer));
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertTrue(shown(pager), shown(pager).contains(IMG + "3.jpg"));
        // Jumping to page 0 without scrolling must get 1.jpg loaded into a page the pager holds.
        pager.setCurrentItem(0, false);
        assertTrue(shown(pager), shown(pager).contains(IMG + "1.jpg"));
    }

    /** The Intent that a tap on wallpaper category i of Tab2Adapter starts. */
    private static Intent category(int i) {
        // A bare AppCompatActivity hosts the list built with Tab2Adapter; the tap starts
        // BizActivity with the category's url and title.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        tap(list(host, new Tab2Adapter(host)), i);
        return started(BizActivity.class);
    }

    @Test
    public void wallpaperImagesOpenTheViewer() throws Exception {
        // Category 1 is 情感, as the title check confirms. The body is served under its url extra:
        // the relative thumblink gets SITE in front and the absolute one stays as it is.
        Intent feelings = category(1);
        serve(feelings.getStringExtra("url"), json("{'list':{'img':[{'thumblink':'t/1.jpg','upic':'http://img.example/u.png','downnum':'12'},"
                + "{'thumblink':'" + IMG + "2.jpg','upic':'http://img.example/u.png','downnum':'34'}]}}"));
        BizActivity biz = open(feelings, BizActivity.class);
        assertEquals("情感", title(biz));
        RecyclerView list = biz.findViewById(R.id.rv_biz);
        assertEquals(2, count(list));
        // Image rows show downnum as given, after 下载：.
        assertEquals("下载：34|", row(list, 1));
        tap(list, 1);
        Intent viewer = started(ImagePagerActivity.class);
        // The tap passes every thumbnail in the list as image_urls and the tapped position as
        // image_index.
        assertEquals(Arrays.asList(SITE + "t/1.jpg", IMG + "2.jpg"), viewer.getStringArrayListExtra("image_urls"));
        assertEquals(1, viewer.getIntExtra("image_index", -1));
    }

    @Test
    public void wallpaperVideosCountInTenThousands() throws Exception {
        Intent beauties = category(0);
        // uservideo entries give thumb in place of thumblink; downnum 123456 divided by 10000
        // gives 12.3456, shown with a W, while 99 stays as given.
        serve(beauties.getStringExtra("url"), json("{'list':{'uservideo':[{'thumb':'v/1.jpg','upic':'','downnum':'123456'},"
                + "{'thumb':'v/2.jpg','upic':'','downnum':'99'}]}}"));
        BizActivity biz = open(beauties, BizActivity.class);
        assertEquals("美女", title(biz));
        RecyclerView list = biz.findViewById(R.id.rv_biz);
        assertEquals("下载：12.3456W|", row(list, 0));
        assertEquals("下载：99|", row(list, 1));
        tap(list, 0);
        Intent viewer = started(ImagePagerActivity.class);
        assertEquals(Arrays.asList(SITE + "v/1.jpg", SITE + "v/2.jpg"), viewer.getStringArrayListExtra("image_urls"));
        // Tapping row 0 opens the viewer at index 0 with both video thumbnails under SITE.
        assertEquals(0, viewer.getIntExtra("image_index", -1));
    }
}
