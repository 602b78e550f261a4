/*
 * Turns a layout resource id and the root view inflated from it into the generated binding class
 * for that layout. getDataBinder finds the layout in layoutIds, checks the root's tag against the
 * marker string for that layout, and builds the matching binding. It throws when the tag is
 * missing or wrong, and returns null for layouts not in the table. collectDependencies gives the
 * data binding runtime one more mapper to consult.
 */
package com.gardanex.quotes;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gardanex.quotes.databinding.CustomFragmentBinding;
import com.gardanex.quotes.databinding.FeedFragmentBinding;
import com.gardanex.quotes.databinding.FeedItemBinding;
import com.gardanex.quotes.databinding.QuoteOfDayBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to the case numbers 1 to 4 used by the switch below; the initial
   * capacity matches the four entries put here.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.custom_fragment, 1);
    layoutIds.put(R.layout.feed_fragment, 2);
    layoutIds.put(R.layout.feed_item, 3);
    layoutIds.put(R.layout.quote_of_day, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout not registered fails the > 0
    // test and falls through to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The root of a binding layout carries the tag layout/<name>_0; an exact string match is
          // required, and any other tag for a known layout throws IllegalArgumentException.
          if("layout/custom_fragment_0".equals(tag)) {
            return new CustomFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_fragment is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/feed_fragment_0".equals(tag)) {
            return new FeedFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
        }
        case  3: {
          // Example: a view inflated from feed_item looks up 3, carries tag layout/feed_item_0 and
          // yields a new FeedItemBinding.
          if("layout/feed_item_0".equals(tag)) {
            return new FeedItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for feed_item is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/quote_of_day_0".equals(tag)) {
            return new QuoteOfDayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for quote_of_day is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a registered layout the first view
    // must have a tag or a RuntimeException is thrown; every other path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A one-element list holding the data binding library's base adapters mapper, which the
    // runtime also consults.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
