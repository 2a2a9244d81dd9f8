/*
 * Binds part records to list rows that show the part name. Every occurrence of the text set by
 * setHighShow is wrapped in a red font tag and rendered as HTML.
 */
package com.lanlera.app.xjbuav.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.database.DBPartBean;

import java.util.List;

public class PartBeanAdapter extends BaseQuickAdapter<DBPartBean, BaseViewHolder> {

    private String strMsg;

    public PartBeanAdapter(List<DBPartBean> messageBeans) {
        super(R.layout.item_part_view, messageBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DBPartBean messageBean) {
        TextView tvPartName = holder.getView(R.id.tvPartName);
        String name = messageBean.getPartName();
        if (!TextUtils.isEmpty(strMsg)) {
            // highlight the search text literally, not as a regex
            name = name.replace(strMsg, "<font color='red'>" + strMsg + "</font>");
            tvPartName.setText(Html.fromHtml(name));
        } else {
            tvPartName.setText(name);
        }
    }

    /**
     * Only stores the text, and rows pick it up the next time they are bound; null or empty turns
     * highlighting off.
     */
    public void setHighShow(String strMsg) {
        this.strMsg = strMsg;
    }
}
