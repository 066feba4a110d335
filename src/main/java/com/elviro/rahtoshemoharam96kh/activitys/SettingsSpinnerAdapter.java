/*
 * Spinner adapter for the font list. Each row is a newly inflated spinner layout in the body font,
 * and in the drop-down the row at settings.fontPosition is drawn bold in price_color.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

/**
 * A spinner adapter that uses the body font and marks the entry at settings.fontPosition in bold
 * colour.
 */
public class SettingsSpinnerAdapter extends ArrayAdapter {
    final Settings settings;
    Context context;
    String[] items;
    /**
     * Taken from G.bodyFont at construction. The drop-down uses this value, while getView reads
     * G.bodyFont again on each call.
     */
    Typeface typeface;
    LayoutInflater inflater;

    public SettingsSpinnerAdapter(Settings settings, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        this.settings = settings;
        this.context = context;
        this.typeface = G.bodyFont;
        this.items = objects;
        this.inflater = LayoutInflater.from(this.context);
    }


    /**
     * Builds a new row on each call without reusing convertView. fontPosition is read at draw
     * time, so the highlight follows its current value.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = inflater.inflate(R.layout.spinner, parent, false);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        tv.setTypeface(typeface);
        tv.setText(items[position]);
        if (position == settings.fontPosition) {
            tv.setTextColor(settings.getResources().getColor(R.color.price_color));
            tv.setTypeface(typeface, Typeface.BOLD);
        }
        return v;
    }

    /**
     * The closed spinner shows the selected entry without the highlight.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = inflater.inflate(R.layout.spinner, parent, false);
        TextView tv = (TextView) v.findViewById(R.id.tv);
        tv.setTypeface(G.bodyFont);
        tv.setText(items[position]);
        return v;
    }
}
