/*
 * Drives the goods detail, comment and web screens through Robolectric against the test server,
 * and checks what each one shows. The detail helper builds a GoodDetailActivity for a good_id
 * extra. Each test then waits for a known text before it reads any views, because the content
 * arrives only after setup. The comment tests reach lists that a screen adds in code through
 * addedList. They read rows by binding them afresh with rowText, so values are checked even for
 * rows that are not on screen.
 */
package com.eb.kitchen.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.eb.kitchen.R;
import com.eb.kitchen.controler.WebviewActivity;
import com.eb.kitchen.controler.goods.GoodCommentActivity;
import com.eb.kitchen.controler.goods.GoodComment_recycle_Activity;
import com.eb.kitchen.controler.goods.GoodDetailActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A goods' details, parameters, description page, collecting it, and its comments by filter and page. */
public class BrowseGoodsDetailTest extends BrowseBase {

    /**
     * The id is passed as a String extra, which is the form in which the category and search
     * screens hand it on.
     */
    static GoodDetailActivity detail(String id) {
        return Robolectric.buildActivity(GoodDetailActivity.class, new Intent().putExtra("good_id", id)).setup().get();
    }

    @Test
    public void detailShowsTheGoodsFirstCommentStoreParametersAndDescription() throws Exception {
        GoodDetailActivity goods = detail("1");
        waitText(root(goods), "不粘炒锅32cm");
        // Each pair is an expected text and a view id written as a decimal string, because a
        // String[][] cannot hold an int. The loop parses the id back, so {"10", text_all_good_num}
        // asserts that this view reads 10.
        String[][] shown = {{"￥89.00", "" + R.id.text_good_price}, {"已有320人付款", "" + R.id.text_good_pay_num},
                {"0.00", "" + R.id.text_quick_price}, {"商品评价（8）", "" + R.id.text_good_comment_tile},
                {"王小姐", "" + R.id.text_comment_name}, {"锅很轻，不粘效果好", "" + R.id.text_comment_content},
                {"32cm 单锅", "" + R.id.text_comment_guige}, {"好厨具旗舰店", "" + R.id.text_store_name},
                {"10", "" + R.id.text_all_good_num}, {"320", "" + R.id.text_pay_num}, {"1", "" + R.id.text_guanzhu_num}};
        for (String[] s : shown) assertEquals(s[0], text(goods, Integer.parseInt(s[1])));

        // The WebView loads the goods' description page.
        assertEquals("http://shop-backend.example/api/Goods/goods_view?goods_id=1", shadowOf((WebView) goods.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Tapping the profile row opens the parameters dialog, and getLatestDialog returns the
        // dialog shown last. Its list holds two parameters. getView(1, null, rows) builds the
        // second row without a recycled view, so its type and name can be read.
        click(goods.findViewById(R.id.layout_good_profile));
        Dialog parameters = ShadowDialog.getLatestDialog();
        ListView rows = parameters.findViewById(R.id.listView);
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(1, null, rows);
        assertEquals("直径", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("32cm", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        parameters.findViewById(R.id.text_cance).performClick();
        assertTrue(!parameters.isShowing());
    }

    @Test
    public void goodsWithoutCommentsSaysSoAndCollectingTakesItOnce() {
        GoodDetailActivity goods = detail("2");
        waitText(root(goods), "铸铁炒锅");
        assertEquals("暂无评价", text(goods, R.id.text_all_comment));
        assertEquals(View.GONE, goods.findViewById(R.id.layout_comment).getVisibility());
        assertEquals(View.GONE, goods.findViewById(R.id.text_good_comment_tile).getVisibility());
        // Goods 2 is already a favourite of the seeded account; goods 4 is not.
        login();
        // The collect result comes as a toast after the server replies, so the latest toast text
        // is polled through idleUntil rather than read once.
        click(goods.findViewById(R.id.text_collect));
        idleUntil(() -> "您已收藏过该商品".equals(ShadowToast.getTextOfLatestToast()));
        goods = detail("4");
        waitText(root(goods), "不锈钢炒锅");
        click(goods.findViewById(R.id.text_collect));
        idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new favourite is expected at the end of the account's collect_goods array, so only
        // the last element is checked.
        JsonArray ids = server.accountByPhone(PHONE).getAsJsonArray("collect_goods");
        assertEquals("4", ids.get(ids.size() - 1).getAsString());

        // No goods with id 99 exist on the server. The screen still builds, and the missing goods
        // shows only as the 商品不存在 toast.
        GoodDetailActivity missing = detail("99");
        idleUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // Without its detail, the store and the spec popup have nothing to open.
        for (int id : new int[]{R.id.layout_store, R.id.text_store, R.id.btn_shop_value, R.id.btn_pay}) click(missing.findViewById(id));
        // None of the four taps may start a screen, so the shadow's queue of started intents stays
        // empty.
        assertNull(shadowOf(missing).getNextStartedActivity());
    }

    @Test
    public void commentsPageAndFilterByPicturesGoodAndNegative() {
        GoodDetailActivity goods = detail("1");
        waitText(root(goods), "王小姐");
        click(goods.findViewById(R.id.layout_all_comment));
        GoodComment_recycle_Activity comments = follow(goods, GoodComment_recycle_Activity.class);
        // The comment list is the last child of layout_main. The first page holds six comments.
        // After loadMore with 8, index 7 is the eighth row, written by 郑先生.
        RecyclerView list = addedList(comments);
        idleUntil(() -> rows(list) == 6);
        loadMore(list, 8);
        assertEquals("郑先生", rowText(list, 7, R.id.text_tile));
        // Scrolled back through, a comment with pictures shows them on whichever row it reuses.
        for (int step = 0; step < 12; step++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView content = list.getChildAt(i).findViewById(R.id.tv_content);
                if (content != null && content.getText().toString().matches("锅很轻，不粘效果好|用了一周就掉涂层|颜色好看"))
                    assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.recyclerview).getVisibility());
            }
            list.scrollBy(0, -150);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // Each filter: its button, its number of comments and the first one's writer.
        Object[][] filters = {{R.id.radio_picture, 3, "王小姐"}, {R.id.radio_good, 6, "王小姐"},
                {R.id.radio_negative, 2, "刘女士"}, {R.id.radio_all, 6, "王小姐"}};
        // The Object[][] mixes ids, counts and names, hence the casts. The list is looked up again
        // after each click, so the rows counted are the ones in layout_main at that moment.
        for (Object[] f : filters) {
            click(comments.findViewById((Integer) f[0]));
            RecyclerView shown = addedList(comments);
            idleUntil(() -> rows(shown) == (Integer) f[1]);
            assertEquals(f[2], rowText(shown, 0, R.id.text_tile));
        }
        // The loop ends on radio_all, so this reads the fourth row of the full list.
        assertEquals("用了一周就掉涂层", rowText(addedList(comments), 3, R.id.tv_content));
    }

    @Test
    public void goodCommentActivityPagesAllComments() {
        GoodCommentActivity comments = Robolectric.buildActivity(GoodCommentActivity.class,
                new Intent().putExtra("good_id", "1")).setup().get();
        ViewPager pager = comments.findViewById(R.id.viewpager);
        // The pager has four tabs, and the last is titled 中/差评. list is the first xrecyclerview
        // found under the pager, and its first page holds six comments.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("中/差评", pager.getAdapter().getPageTitle(3));
        RecyclerView list = pager.findViewById(R.id.xrecyclerview);
        idleUntil(() -> rows(list) == 6);
        // Reused rows: for a comment without an avatar (刘女士's) none shows, for one with pictures (赵先生's) they show.
        ImageView avatar = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_tile);
        idleUntil(() -> picture(avatar));
        rebind(list, 0, 2);
        View strip = rebind(list, 1, 3).itemView.findViewById(R.id.recyclerview);
        for (int i = 0; i < 3; i++) picture(avatar);
        assertNull(avatar.getDrawable());
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Back from the third tab, which destroyed the first one's view, the first still pages.
        for (int page : new int[]{2, 0}) {
            // setCurrentItem with smoothScroll false jumps straight to the page. Idling the main
            // looper lets the pager add and remove page views before the next jump.
            pager.setCurrentItem(page, false);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        loadMore(list, 8);
    }

    @Test
    public void webviewShowsItsTitleAndLoadsItsUrlOrSaysTheUrlIsWrong() {
        // A non-empty url is loaded exactly as given, and the tile extra becomes the title text.
        String url = "http://shop-backend.example/api/Goods/goods_view?goods_id=3";
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class,
                new Intent().putExtra("tile", "商品详情").putExtra("url", url)).setup().get();
        assertEquals("商品详情", text(web, R.id.text_tile));
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // An empty url gives the 网址出错 toast and no load, so the WebView shadow's last loaded url
        // stays null.
        web = Robolectric.buildActivity(WebviewActivity.class, new Intent().putExtra("tile", "协议").putExtra("url", "")).setup().get();
        assertEquals("网址出错", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
