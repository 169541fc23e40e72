/*
 * Builds each adapter directly, using beans that Gson parses from compact JSON, and checks the
 * rows it produces inside a plain AppCompatActivity. RecyclerView adapters are laid out on screen
 * through list and read back as child views. BaseAdapter ones are asked for one view per position.
 * A tap is judged by the activity it starts and that intent's extras, and an image by the resource
 * it was created from. Adapters that fetch are answered through serve, followed by settle.
 */
package com.dalnotor.guanwang.jzcp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.*;

import com.dalnotor.guanwang.jzcp.activity.*;
import com.dalnotor.guanwang.jzcp.adapter.*;
import com.dalnotor.guanwang.jzcp.bean.*;
import com.dalnotor.guanwang.jzcp.bean.bull.Bull;
import com.dalnotor.guanwang.jzcp.fragment.Page2Fragment;
import com.dalnotor.guanwang.jzcp.fragment.TestFragment;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The list parts that no screen hosts, each from its own constructor and beans.
 */
public class ListPartsTest extends ServedTest {

    private AppCompatActivity activity;

    @Before
    public void host() {
        // A fresh host activity for each test; every adapter and the views it inflates take it as
        // their context.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Gson parses into an array and Arrays.asList wraps it, so the list has a fixed size. The JSON
     * uses single quotes and bare names, which Gson's lenient reading accepts.
     */
    private static <T> List<T> beans(String json, Class<T[]> type) {
        return Arrays.asList(new Gson().fromJson(json, type));
    }

    /** The rows of adapter laid out in a RecyclerView on the screen, in order. */
    private View[] rows(RecyclerView.Adapter<?> adapter) {
        // Every row has to fit on screen to be a child; a longer list would return only the rows
        // laid out.
        return children(list(activity, adapter));
    }

    private static View[] children(ViewGroup group) {
        // Copies children in layout order, which for a vertical list is adapter order.
        View[] rows = new View[group.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = group.getChildAt(i);
        }
        return rows;
    }

    private View row(BaseAdapter adapter, int i) {
        // Binds position i into a new view, with no recycled one, under a throwaway FrameLayout
        // parent.
        return adapter.getView(i, null, new FrameLayout(activity));
    }

    private Intent tap(View row) {
        // Yields null when the tap started nothing, as the offline test expects.
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void shows(View row, String... fields) {
        for (String field : fields) {
            // texts puts "|" after each text, so a field must be the end of some text in the row.
            // For example, "竞足" matches a text "竞足" but not a text "竞足赛".
            assertTrue(texts(row) + " lacks " + field, texts(row).contains(field + "|"));
        }
    }

    /** The intent starts target with the given extras (name, value, name, value...). */
    private static void opens(Intent intent, Class<?> target, Object... extras) {
        assertEquals(target.getName(), intent.getComponent().getClassName());
        for (int i = 0; i < extras.length; i += 2) {
            // Values are compared with equals, so their type matters: 1 must be an Integer extra
            // and true a Boolean.
            assertEquals((String) extras[i], extras[i + 1], intent.getExtras().get((String) extras[i]));
        }
    }

    private static int res(View image) {
        // The drawable resource id the image was created from, as Robolectric's shadow records it.
        return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
    }

    private static void gone(View row, int... ids) {
        for (int id : ids) {
            assertEquals(View.GONE, row.findViewById(id).getVisibility());
        }
    }

    private static int color(View row, int id) {
        return ((TextView) row.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void wallpaperListsOpenPagerCategoryAndVideo() {
        List<Baokuan.ListBean.ImgBean> images = beans("[{thumblink:'/a.jpg',upic:'',downnum:'12'},"
                + "{thumblink:'http://x/b.jpg',upic:'http://u/2.png',downnum:'7'}]", Baokuan.ListBean.ImgBean[].class);
        View[] image = rows(new Tab1Adapter(activity, images, "http://base"));
        shows(image[1], "下载：7");
        assertEquals(View.INVISIBLE, image[0].findViewById(R.id.head).getVisibility());
        opens(tap(image[1]), ImagePagerActivity.class, "image_index", 1,
                "image_urls", new ArrayList<>(Arrays.asList("http://base/a.jpg", "http://x/b.jpg")));
        assertEquals(View.INVISIBLE, rows(new BizAdapter(activity, images, "http://base"))[0].findViewById(R.id.head).getVisibility());
        // Both adapters treat a null list as empty, so the sum is 0.
        assertEquals(0, new Tab1Adapter(activity, null, "").getItemCount() + new BizAdapter(activity, null, "").getItemCount());

        List<VideoDesktop.ListBean.UservideoBean> videos = beans("[{thumb:'/t.jpg',url:'/v.mp4',upic:'',downnum:'123456'},"
                + "{thumb:'http://x/t.jpg',url:'http://x/v.mp4',upic:'http://u/3.png',downnum:'9'}]",
                VideoDesktop.ListBean.UservideoBean[].class);
        View[] video = rows(new Tab3Adapter(activity, videos, "http://base"));
        // A download count of 123456 shows as 123456 / 10000 = 12.3456 followed by W.
        shows(video[0], "12.3456W");
        assertEquals(View.INVISIBLE, video[0].findViewById(R.id.head).getVisibility());
        assertEquals(R.mipmap.video, res(video[0].findViewById(R.id.video)));
        // Relative and absolute video links resolve the same way as the thumbs do.
        opens(tap(video[0]), WebActivity.class, "url", "http://base/v.mp4");
        opens(tap(video[1]), WebActivity.class, "url", "http://x/v.mp4");
    }

    @Test
    public void categoryTapOfflineOnlyToasts() {
        // With no active network, the category tap only shows the toast and starts nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNull(tap(rows(new Tab2Adapter(activity))[0]));
        assertEquals("您没有网络连接，请打开网络再查看壁纸", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsListsShowTitlesAndTheirSecondLine() {
        List<JingDot.DataBean> spots = beans("[{bMenuNewsName:'玉带滩',bMenuNewsImg:'/a.jpg'}]", JingDot.DataBean[].class);
        View spot = row(new Tab4Adapter(activity, spots), 0);
        shows(spot, "玉带滩");
        // A spot row adds a second text that starts with a fixed description of the place.
        assertTrue(texts(spot).contains("|玉带滩位于万泉河入海口"));
        // In a list of eleven copies, position 10 shows only the name and an empty second text.
        assertEquals("玉带滩||", texts(row(new Tab4Adapter(activity, Collections.nCopies(11, spots.get(0))), 10)));
        shows(row(new NewsAdapter(activity, beans("[{bMenuNewsName:'新闻',bMenuNewsImg:'http://x/a.jpg'}]", MyNews.NewsBean[].class)), 0),
                "新闻", com.zennevio.atmos_util.TimeUtils.getDate());
        View tc = row(new TcNewsAdapter(activity, beans("[{newsTitle:'体彩',userName:'小编',newsImg:[]}]",
                TcNewsBean.ResultBean.TcNewsBeanX[].class)), 0);
        shows(tc, "体彩", "小编");
        // An empty newsImg array falls back to ic_default_news.
        assertEquals(R.mipmap.ic_default_news, res(tc.findViewById(R.id.ivImage)));
    }

    @Test
    public void articleListsOpenTheirPages() {
        View mj = rows(new MjAdapter(activity, beans("[{title:'选号技巧',url:'http://m/1'}]", MjBean[].class)))[0];
        shows(mj, "选号技巧");
        opens(tap(mj), WebNewsActivity.class, "url", "http://m/1", "subTitle", "技巧分享");

        View panel = rows(new PanelAdapter(activity, beans("[{title:'盘口',_id:'p1'}]", JjcResponse.PanelBean.ArticlesBean[].class)))[0];
        shows(panel, "盘口");
        // The panel's _id, and below it the articles' articleId, become the last path part of the
        // article link opened.
        opens(tap(panel), WebView1Activity.class, "url", "https://vipc.cn/i/article/p1", "isShowTitle", true);

        String article = "[{thumbnail:'/t.png',title:'专家',submitTime:'06-14 10:00',part:'竞足',articleId:'e1'}]";
        // Expert and recommend adapters get the same JSON and checks, since both bind title,
        // submitTime and part and open the same article link.
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(new ExpertAdapter(activity, beans(article, JjcResponse.ExpertBean[].class)),
                new RecommdAdapter(activity, beans(article, JjcResponse.RecommendBeanX[].class)))) {
            View expert = rows(adapter)[0];
            shows(expert, "专家", "06-14 10:00", "竞足");
            opens(tap(expert), WebView1Activity.class, "url", "https://vipc.cn/i/article/e1", "isShowTitle", true);
        }

        View rb = rows(new RbAdapter(activity, beans("[{title:'日报',news_type:'足球',create_date:'2018-06-14',"
                + "img_path:'http://x/i.png',href:'http://r/1'}]", RbResponse.MsgBean[].class)))[0];
        // create_date is shown as given, and href is opened unchanged with the subtitle 详情.
        shows(rb, "日报", "足球", "2018-06-14");
        opens(tap(rb), WebView1Activity.class, "url", "http://r/1", "subTitle", "详情");
    }

    @Test
    public void liveRowsOpenTheMatchPageOfTheirSport() {
        View[] live = rows(new LiveAdapter(activity, beans("[{title:'焦点',homeLogo:'/h.png',home:'俄罗斯',guestLogo:'/g.png',guest:'沙特',"
                + "matchTime:'2018-06-14 23:00:00',league:'世界杯',displayIssue:'周四001',matchType:'football',issue:'1001'},"
                + "{home:'勇士',guest:'骑士',matchTime:'2018-06-15 09:00:00',matchType:'basketball',issue:'2001'}]", JjcResponse.MatchBean.RecommendBean[].class)));
        // matchTime is split into its date and an HH:mm time, and league and displayIssue are
        // joined with a space.
        shows(live[0], "焦点", "俄罗斯", "沙特", "2018-06-14", "23:00", "世界杯 周四001");
        // matchType picks the path of the match link: football and basketball lead to different
        // paths, and the issue is appended.
        opens(tap(live[0]), WebView1Activity.class, "url", "https://vipc.cn/jczq/single/1001", "subTitle", "俄罗斯 VS 沙特");
        opens(tap(live[1]), WebView1Activity.class, "url", "https://vipc.cn/jclq/single/2001", "subTitle", "勇士 VS 骑士");
    }

    @Test
    public void tablesShowGroupHeadersCutNamesAndRanks() {
        PointAdapter points = new PointAdapter(activity, beans("[{rank:'1',team_name:'俄罗斯',matches_total:'3',matches_won:'2',"
                + "matches_draw:'0',matches_lost:'1',goals_pro:'8',goals_against:'4',points:'6',team:'A'},{rank:'2',team_name:'乌拉圭',team:'A'},"
                + "{rank:'1',team_name:'西班牙',team:'B'}]", PointBean.ContentBeanX.RoundsBean.ContentBean.DataBeanX.DataBean[].class));
        // A group header (小组赛 plus the team letter) shows only on the first row of each group; row
        // 1 shares group A with row 0, so its header is gone.
        shows(row(points, 0), "小组赛A", "1", "俄罗斯", "3", "2", "0", "8", "4", "6");
        gone(row(points, 1), R.id.trTitle);
        shows(row(points, 2), "小组赛B", "西班牙");
        // Row 2, which shows a header, is bound before this, and row 1 must still hide its own.
        gone(row(points, 1), R.id.trTitle); // bound again after 西班牙, as scrolling back up does

        List<WorldCupBean.ListBean> matches = beans("[{team_A_name:'俄罗斯',team_B_name:'沙特',"
                + "start_play:'2018-06-14 23:00',team_A_logo:'',team_B_logo:''}]", WorldCupBean.ListBean[].class);
        // Sixty copies put the long names at position 60; the list is copied into an ArrayList
        // because the fixed-size one cannot take addAll.
        matches = new ArrayList<>(Collections.nCopies(60, matches.get(0)));
        matches.addAll(beans("[{team_A_name:'沙特阿拉伯国家队',team_B_name:'乌拉圭国家足球队',round_name:'决赛',"
                + "start_play:'2018-07-15 23:00',team_A_logo:'',team_B_logo:''}]", WorldCupBean.ListBean[].class));
        matches.add(matches.get(0));
        WorldCupAdapter worldCup = new WorldCupAdapter(activity, matches);
        shows(row(worldCup, 0), "俄罗斯", "沙特", "06-14 23:00");
        // Long team names are cut to six characters, so 沙特阿拉伯国家队 becomes 沙特阿拉伯国, and start_play
        // drops its year.
        shows(row(worldCup, 60), "沙特阿拉伯国", "乌拉圭国家足", "决赛", "07-15 23:00");
        // Position 61 repeats the first bean, so a short row still shows its full names after a
        // long one.
        shows(row(worldCup, 61), "俄罗斯", "沙特");

        View chart = row(new ChartGetAdapter(activity, beans("[{nickname:'彩神',profit:'12.5',imageUrl:''}]", GetChartGetData.GetBean[].class)), 0);
        // Profit 12.5 shows with a percent sign, and the first row shows 4 under the 近7日盈利率 label.
        shows(chart, "近7日盈利率：", "4", "彩神", "12.5%");
        // a row recycled for someone with no image drops the earlier avatar
        String people = "[{imageUrl:'a.png'},{imageUrl:''}]";
        for (BaseAdapter avatars : Arrays.asList(new ChartGetAdapter(activity, beans(people, GetChartGetData.GetBean[].class)),
                new ChartHitAdapter(activity, beans(people, HitChartGetData.HitBean[].class)),
                new MasterAdapter(activity, beans(people, Bull[].class)))) {
            // Binds position 1 into the view made for position 0. The empty imageUrl must reset
            // civMe to default_header in all three adapters.
            View recycled = avatars.getView(1, row(avatars, 0), new FrameLayout(activity));
            assertEquals(R.mipmap.default_header, res(recycled.findViewById(R.id.civMe)));
        }
    }

    @Test
    public void todayFocusShowsItsBlocksAndOpensTheMatch() {
        View[] focus = rows(new TodayFocusAdapter(activity, beans("[{tag:'焦点',title:'主队强势',content:'C1',recent:'35',"
                + "recentcontent:'主胜占比'},{content2:'C2',history:'3胜',historycontent:'近5场',fid:'f2'}]", TodayFocusResponse.NewsBeanX[].class)));
        // recent 35 gains a percent sign.
        shows(focus[0], "焦点", "主队强势", "C1", "35%", "主胜占比");
        // Row 0 has no content2 and no history, so both of those blocks are gone; row 1 has no
        // recent, so ll_recent is gone.
        gone(focus[0], R.id.tv_content2, R.id.ll_history);
        shows(focus[1], "C2", "3胜", "近5场");
        gone(focus[1], R.id.ll_recent);
        // The tap sends the bean's fid to the match detail activity.
        opens(tap(focus[1]), JbmDeatilActivity.class, "fid", "f2");
        View eleventh = rows(new TodayFocusAdapter(activity, Collections.nCopies(11,
                beans("[{tag:'焦点'}]", TodayFocusResponse.NewsBeanX[].class).get(0))))[10];
        // Position 10 of eleven rows must colour its left bar with b1.
        assertEquals(activity.getResources().getColor(R.color.b1), ((ColorDrawable) eleventh.findViewById(R.id.left_view).getBackground()).getColor());
    }

    @Test
    public void liveScheduleNestsTheDayMatchesThatOpenTheirPage() {
        View day = rows(new ZbAdapter(activity, beans("[{date:'2018-06-14',dateDesc:'周四',matches:[{type:'football',model:{"
                + "displayName:'世界杯',matchState:-1,displayState:'完场',home:'俄罗斯',guest:'沙特'}},{type:'basketball',model:{displayName:'NBA',matchState:0,"
                + "matchTime:'2018-06-15 08:30:00',home:'',guest:'勇士',matchId:'m2'}}]}]", ZbResponse.ItemsBean[].class)))[0];
        // The day header joins date and dateDesc with a space, and each match of the day is a
        // child of the matches container.
        shows(day, "2018-06-14 周四");
        View[] matches = children((ViewGroup) day.findViewById(R.id.matches));
        shows(matches[0], "世界杯", "俄罗斯", "完场", "沙特");
        // A finished football match with displayState shows its state text and hides ll_nz.
        gone(matches[0], R.id.ll_nz);
        shows(matches[1], "NBA", "08:30", "勇士");
        // A basketball match in state 0 shows the HH:mm part of matchTime. Its empty home hides
        // ll_home, and displayState is gone.
        gone(matches[1], R.id.ll_home, R.id.displayState);
        // The tap opens the basketball live page for matchId m2, with the title bar shown.
        opens(tap(matches[1]), WebView2Activity.class, "url", "https://vipc.cn/live/basketball/m2#/hf", "isShowTitle", true);
    }

    @Test
    public void matchHistoriesDarkenTheWinner() {
        // matchBeginTime is shown as two-digit year/month/day, and the goals are joined as "home -
        // away".
        String match = "[{matchBeginTime:'2017-07-11 19:30',leagueName:'英超',homeName:'阿森纳',homeGoals:'2',awayGoals:'1',awayName:'切尔西'}]";
        int black = activity.getResources().getColor(R.color.black);
        int gray = activity.getResources().getColor(R.color.gray);
        View home = rows(new MatchHomeAdapter(activity, beans(match, MatchGetData.DataBean.HistoryBean.HomeBean[].class)))[0];
        shows(home, "17/07/11", "英超", "阿森纳", "2 - 1", "切尔西");
        // With 2 - 1 the home name is black and the away name gray.
        assertEquals(black, color(home, R.id.tvTeamHome));
        assertEquals(gray, color(home, R.id.tvTeamAway));
        // Replacing '2' with '1' makes the score 1 - 1. The away adapter still darkens the away
        // name for that draw.
        View away = rows(new MatchAwayAdapter(activity, beans(match.replace("'2'", "'1'"), MatchGetData.DataBean.HistoryBean.AwayBean[].class)))[0];
        shows(away, "1 - 1");
        assertEquals(gray, color(away, R.id.tvTeamHome));
        assertEquals(black, color(away, R.id.tvTeamAway));
    }

    @Test
    public void fortuneColumnsOpenTheirAssetPage() throws Exception {
        View[] columns = rows(new MyrsAdapter(activity));
        // Column 9 is the tenth and opens asset ys10.html.
        shows(columns[9], "保罗 7月运势", "7.1-7.31");
        Intent intent = tap(columns[9]);
        opens(intent, WebView2Activity.class, "url", "file:///android_asset/ys10.html", "subTitle", "运势解读");
        // The started intent is fed into WebView2Activity, to check that the loaded asset carries
        // that column's heading.
        WebView2Activity page = Robolectric.buildActivity(WebView2Activity.class, intent).setup().get();
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        InputStream asset = page.getAssets().open(url.substring("file:///android_asset/".length()));
        assertTrue(new String(asset.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>保罗 7月运势</h3>"));
    }

    @Test
    public void dreamCategoryListsItsEntriesThatOpenTheirPage() throws Exception {
        // The answer for the first category's cid 20 is registered before the tap, so its entries
        // arrive within settle.
        serve("http://aliyun.zhanxingfang.com/zxf/appclient/zhougong_new.php?act=get&page_num=20&page=1&cid=20",
                "{data:[{title:'梦见牙齿',id:'77'}]}");
        View[] categories = rows(new ZgjmAdapter(activity));
        shows(categories[0], "身体类");
        categories[0].performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView entries = (RecyclerView) dialog.findViewById(R.id.rv_dialog);
        // The dialog's list is laid out so its first entry exists as a child; tapping it opens
        // BizActivity with the entry's id.
        layout(entries);
        shows(entries.getChildAt(0), "梦见牙齿");
        opens(tap(entries.getChildAt(0)), BizActivity.class, "id", "77");

        categories[1].performClick(); // cid 19: no answer, no dialog
        settle();
        // getShownDialogs counts every dialog shown in this test, so 1 means only the first
        // category opened one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void drawRowsShowBallsAndOpenHistoryByLid() {
        Lottery2Adapter adapter = new Lottery2Adapter(beans("[{expect:'2018068',time:'2018-06-14 21:15:00',openCode:'01,02,03,04,05,06+07',"
                + "code:'ssq'},{expect:'2018158',time:'2018-06-14 20:30:00',openCode:'1,2,3',code:'fc3d'}]",
                Lottery2Bean.ShowapiResBodyBean.ResultBean[].class), activity);
        View[] draws = rows(adapter);
        // The expect number is wrapped in fixed spacing, and the time loses its seconds.
        shows(draws[0], "   第2018068期  |  ", "2018-06-14 21:15", "07");
        // openCode is split at '+': the six numbers before it become red balls and the one after
        // it a blue ball.
        assertEquals(6, ((ViewGroup) draws[0].findViewById(R.id.ll_redball)).getChildCount());
        assertEquals(1, ((ViewGroup) draws[0].findViewById(R.id.ll_blueball)).getChildCount());
        assertEquals(R.mipmap.ic_ssq_0620, res(draws[0].findViewById(R.id.ivIcon)));
        // fc3d's openCode has no '+', so no blue ball is added.
        assertEquals(0, ((ViewGroup) draws[1].findViewById(R.id.ll_blueball)).getChildCount());
        assertEquals(R.mipmap.ic_fc3d_0620, res(draws[1].findViewById(R.id.ivIcon)));
        // ssq is sent as lid 001.
        opens(tap(draws[0]), LotteryHistoryActivity.class, "lid", "001", "title", "历史开奖");
        // a row bound again, its code already numeric, gets its own icon back
        assertEquals(R.mipmap.ic_ssq_0620, res(bound(new FrameLayout(activity), adapter, 1, 0).findViewById(R.id.ivIcon)));
    }

    @Test
    public void zodiacRowsRecycleCleanAndEveryTopicShows() {
        View tag = bound(new FrameLayout(activity), new BiaoQianAdapter(activity, beans("[{title:'宜配',text:'牛',des:'三合'},{title:'优点',text:'机智'}]",
                SxBean.DataBean.BiaoQianBean[].class)), 0, 1);
        // Bean 1 has no des, so the recycled row shows only its title and text.
        assertEquals("优点|机智|", texts(tag));
        // The title background set for bean 0 must be cleared for bean 1.
        assertNull(tag.findViewById(R.id.title).getBackground());
        View[] topics = rows(new ZhuanTiDaQuanAdapter(activity, Collections.nCopies(8,
                beans("[{title:'专题'}]", SxBean.DataBean.ZhuanTiDaQuanBean[].class).get(0))));
        assertEquals(8, topics.length);
        // All eight topics get a row, and the eighth uses sx_bg4 as its title background.
        assertEquals(R.drawable.sx_bg4, shadowOf(topics[7].findViewById(R.id.title).getBackground()).getCreatedFromResId());
    }

    @Test
    public void testListShowsNoRows() {
        assertEquals(0, rows(new TestAdapter()).length);
    }

    @Test
    public void gamePagerShowsEachFragmentUnderItsTitle() {
        ViewPager pager = new ViewPager(activity);
        // The pager needs its own view id because the FragmentPagerAdapter adds its fragments into
        // that container.
        pager.setId(View.generateViewId());
        ArrayList<Fragment> pages = new ArrayList<Fragment>(Arrays.asList(new Page2Fragment(), new TestFragment()));
        MyPagerAdapter adapter = new MyPagerAdapter(pages, activity.getSupportFragmentManager());
        activity.setContentView(pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(1);
        layout(pager);
        // After layout, the selected page must be resumed, and its title comes from the adapter
        // for the current item.
        assertTrue(pages.get(1).isResumed());
        assertEquals("大乐透", adapter.getPageTitle(pager.getCurrentItem()));
    }
}
