/*
 * Lists fortune label/value pairs through a BaseAdapter, writing each label with a colon and then
 * either the raw value or a five-star rating. Row views are reused: the first inflate stores a
 * Holder in the view's tag, and later calls fetch it back instead of looking the views up again.
 * Six known labels are drawn as stars through setStar, and any other label shows its value as
 * text.
 */
package com.dalnotor.guanwang.jzcp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalnotor.guanwang.jzcp.R;
import com.dalnotor.guanwang.jzcp.bean.fortune.FortuneBean;

import java.util.ArrayList;
import java.util.List;

public class FortuneAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with its argument, so getCount relies on the caller
     * passing a non-null list.
     */
    private List<FortuneBean.DataBean.UlBean> datalist = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public FortuneAdapter(Context context, List<FortuneBean.DataBean.UlBean> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        datalist = list;
    }

    public int getCount() {
        return datalist.size();
    }

    public Object getItem(int position) {
        return datalist.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        View view = null;
        if (convertView == null) {
            // The row is inflated without a parent, so the layout parameters of item_fortune's
            // root are not applied.
            view = inflater.inflate(R.layout.item_fortune, null);
            holder = new Holder();
            holder.tvLabel = (TextView) view.findViewById(R.id.tvLabel);
            holder.tvValue = (TextView) view.findViewById(R.id.tvValue);

            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (Holder) view.getTag();
        }
        FortuneBean.DataBean.UlBean bean=datalist.get(position);
        String label=bean.getLabel();
        String value=bean.getValue();
        holder.tvLabel.setText(label+"："  );
        // A switch on a String throws NullPointerException if the label is null. The six cases all
        // do the same thing and differ only in which label matches.
        switch (label){
            case "事业学业":
                setStar(holder.tvValue,value);
                break;
            case "爱情运势":
                setStar(holder.tvValue,value);
                break;
            case "综合运势":
                setStar(holder.tvValue,value);
                break;
            case "财富运势":
                setStar(holder.tvValue,value);
                break;
            case "女生指数":
                setStar(holder.tvValue,value);
                break;
            case "男生指数":
                setStar(holder.tvValue,value);
                break;
            default:
                holder.tvValue.setText(value  );
                break;
        }


        return view;
    }

    /**
     * Value is a fraction where each 0.2 earns one filled star, and the cast truncates; for
     * example 0.7 * 5 = 3.5 gives 3 filled and 2 hollow. A non-numeric value throws
     * NumberFormatException.
     */
    private void setStar(TextView textView, String value ) {
        // The text is cleared first because stars are appended, and a reused row would otherwise
        // keep the previous row's stars.
        textView.setText("");

        int starTimes=  (int)(new Double(value.trim())*5);
        for (int i=0;i<starTimes;i++){
            textView.append("★");
        }

        // If starTimes exceeds 5, this count is negative and no hollow stars are added.
        for (int i=0;i<5-starTimes;i++){
            textView.append("☆"  );
        }




    }

    private class Holder {
        TextView tvLabel ,tvValue ;

    }


}
