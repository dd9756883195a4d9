/*
 * Builds the forum list from a server response for the shared array-parsing base class. It
 * supplies an action path, a JSON array parser and a fixed sample response. parseJsonArray turns
 * each object in the content array into a ForumInfoEntry and adds them, in order, to a
 * ForumListEntry. parseJsonObject returns null. The sample string wraps a 14-item content array,
 * in the shape parseJsonArray reads, together with status and code fields.
 */
package com.qg.gkbd.model.api.forum;

import android.content.Context;

import com.qg.gkbd.model.api.BaseArrayOperater;
import com.qg.gkbd.model.entry.ArrayEntry;
import com.qg.gkbd.model.entry.ForumInfoEntry;
import com.qg.gkbd.model.entry.ForumListEntry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 论坛消息操作层
 */
public class ForumListOperater extends BaseArrayOperater<ForumInfoEntry> {

    public ForumListOperater(Context context) {
        super(context);
    }

    @Override
    protected String getUrlAction() {
        return "test/test";
    }

    @Override
    protected ArrayEntry<ForumInfoEntry> parseJsonObject(JSONObject json) {
        return null;
    }

    @Override
    protected ArrayEntry<ForumInfoEntry> parseJsonArray(JSONArray content) {
        //建立新的list
        ForumListEntry forumEntry = new ForumListEntry();
        //遍历content中所有项
        for (int i = 0; i < content.length(); i++) {
            ForumInfoEntry forumInfo = new ForumInfoEntry();
            JSONObject jsonObject = content.optJSONObject(i);
            // optString returns an empty string when a key is absent, which matches
            // ForumInfoEntry's own empty defaults.
            forumInfo.title = jsonObject.optString("title");
            forumInfo.address = jsonObject.optString("address");
            forumInfo.describe = jsonObject.optString("describe");
            // getArray returns the entry's own list, so adding here fills the returned page
            // directly.
            forumEntry.getArray().add(forumInfo);
        }

        // An empty content array gives an empty list, which ArrayEntry.isLastPage reports as the
        // last page.
        return forumEntry;
    }


    @Override
    protected String getDebugJson() {


        // Fixed response whose content array holds objects with title, address and describe
        // fields, where each address is a PDF file name. Its uid, status and code fields are not
        // read by parseJsonArray.
        return "{\"uid\":\"5890\",\"content\":[{\"title\":\"最全化学方程式\",\"address\":\"huaxue_fangchengshi.pdf\",\"describe\":\"学霸总结 多人共享 还等什么\"},{\"title\":\"语文作文必备常识\",\"address\":\"yuwen_zuowen.pdf\",\"describe\":\"作文中注意什么，怎么提高作文档次\"},{\"title\":\"化学实验\",\"address\":\"huaxue_shiyan.pdf\",\"describe\":\"考试必考 来背背吧\"}, {\"title\":\"数学考点\",\"address\":\"shuxue_zhishidian_fence.pdf\",\"describe\":\"看完这个下面还有哦\"},{\"title\":\"数学公式\",\"address\":\"shuxue_dinglv.pdf\",\"describe\":\"数学公式考点 不会题 这个要背下来 \"}, {\"title\":\"古诗文讲解\",\"address\":\"yuwen_gushiwen.pdf\",\"describe\":\"考试必考，学习必备\"},{\"title\":\"英语作文提高\",\"address\":\"yingyu_zuowen.pdf\",\"describe\":\"写好关键点，得分很容易\"}, {\"title\":\"物理公式\",\"address\":\"wuli_gongshi.pdf\",\"describe\":\"题不会 公式不能不会  题不写 公式必须写上\"},{\"title\":\"数学考点\",\"address\":\"shuxue_zhishidian_kaodian.pdf\",\"describe\":\"都给您备好了 请享用\"}, {\"title\":\"英语语法练习\",\"address\":\"yingyu_yufa.pdf\",\"describe\":\"简单粗暴多练 什么都变的简单\"},{\"title\":\"英语大量词汇\",\"address\":\"yingyu_cizu.pdf\",\"describe\":\"都给你汇总好了 来看吧\"}, {\"title\":\"物理知识点汇总\",\"address\":\"wuli_zhishidian.pdf\",\"describe\":\"让你的脑海中形成个整体的框架\"},{\"title\":\"物理易错题\",\"address\":\"wuli_yicuoti.pdf\",\"describe\":\"易错题多练 就能比其他人强 你说对不\"}, {\"title\":\"语文常用知识点\",\"address\":\"yuwen_zongfuxi.pdf\",\"describe\":\"涵盖语文所有知识\"}],\"status\":\"SUCCESS\",\"code\":1,\"busiCode\":\"BASE000\",\"msg\":\"成功\",\"version\":\"400\",\"handler\":\"CLIENT\"}";
    }

}
