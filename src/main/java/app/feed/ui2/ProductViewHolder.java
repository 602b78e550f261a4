/*
 * Fills a product card, sized to half the screen width, from a JSON item: image, price and
 * struck-through old price, title, a new badge and a seller label whose colour is picked by
 * keyword. bind also stores the item's webview flag, which the ProductClickListener on the image
 * reads on tap to choose how the url opens.
 */
package app.feed.ui2;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import org.json.JSONObject;

/**
 * Product View Holder
 */

public class ProductViewHolder extends RecyclerView.ViewHolder {
    private ImageView image;
    private TextView price;
    private TextView newBadge;
    private TextView title;
    private TextView oldPrice;
    private TextView company;
    private String name;
    /**
     * Read by ProductClickListener; each bind resets it from the item, and it is false when the
     * field is absent.
     */
    Boolean webview = false;


    public ProductViewHolder(View itemView) {
        super(itemView);

        // card takes half the screen width
        RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.rl_product);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Integer division, e.g. a 1081 px wide screen gives a 540 px card.
        params.width = (AppUtils.getScreenWidth() / 2);

        image = (ImageView) itemView.findViewById(R.id.product_image);
        price = (TextView) itemView.findViewById(R.id.product_price);
        newBadge = (TextView) itemView.findViewById(R.id.is_new);
        title = (TextView) itemView.findViewById(R.id.product_name);
        oldPrice = (TextView) itemView.findViewById(R.id.old_price);
        company = (TextView) itemView.findViewById(R.id.company);
        newBadge.setVisibility(View.GONE);
    }


    public void bind(JSONObject item, int position) {

        // load product image
        Glide.with(AppUtils.appContext).load(item.optString("image")).into(image);
        int productPrice = item.optInt("price");

        // Adds a currency prefix, e.g. 499 shows as " ₹: 499"; a missing price shows 0.
        price.setText(" \u20B9" + ": " + productPrice);
        name = item.optString("name");
        title.setText(name);
        if (item.optBoolean("is_new")) newBadge.setVisibility(View.VISIBLE);
        else newBadge.setVisibility(View.GONE);

        int oldProductPrice = item.optInt("old_price");
        // The strike-through flag is ORed in, which keeps the other paint flags, so repeated binds
        // leave it unchanged.
        oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setText(" \u20B9" + ":  " + oldProductPrice);

        String companyName = item.optString("company");
        // The colour is picked before capitalising, and the keywords are lowercase, so the match
        // is case-sensitive.
        setCompanyColor(companyName);
        if (companyName.length() > 0) {
            // Upper-cases only the first character, e.g. "store" becomes "Store"; the length check
            // skips an empty name.
            companyName = companyName.substring(0, 1).toUpperCase() + companyName.substring(1);
        }
        company.setText(companyName);

        webview = item.optBoolean("webview", false);

        image.setOnClickListener(new ProductClickListener(this, item));
        if (item.optBoolean("show_old", false)) {
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            oldPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Matches the keywords by substring in order, so the first hit sets the label background; a
     * name that matches none leaves the background unchanged.
     */
    public void setCompanyColor(String companyName) {

        if (companyName.contains("amazon")) {
            company.setBackgroundColor(AppUtils.appContext.getResources().getColor(R.color.amazon_color));
        } else if (companyName.contains("flipkart")) {
            company.setBackgroundColor(AppUtils.appContext.getResources().getColor(R.color.flipkart_color));
        } else if (companyName.contains("paytm")) {
            company.setBackgroundColor(AppUtils.appContext.getResources().getColor(R.color.paytm_color));
        } else if (companyName.contains("dreamstore")) {
            company.setBackgroundColor(AppUtils.appContext.getResources().getColor(R.color.paytm_color));
        }
    }
}
