/*
 * Backs a ViewPager with the sentences array: the count is the array length, and each page
 * inflates affirmation_page, fills in its text and adds itself to the container. The page view is
 * also the key object returned to the pager, which is why isViewFromObject compares by identity
 * and destroyItem removes that same view.
 */
package com.home.mohit.quotes.utilities;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardanex.quotes.R;

/**
 * One page per sentence, each showing the sentence's text.
 */
public class QuotePagerAdapter extends PagerAdapter {
    private final Context context;
    private final String[] sentences;

    public QuotePagerAdapter(Context context, String[] sentences) {
        this.context = context;
        this.sentences = sentences;
    }

    @Override
    public int getCount() {
        return sentences.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the next lines add the page to the container explicitly,
        // as instantiateItem must.
        View page = LayoutInflater.from(context).inflate(R.layout.affirmation_page, container, false);
        ((TextView) page.findViewById(R.id.affirmation_text)).setText(sentences[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
