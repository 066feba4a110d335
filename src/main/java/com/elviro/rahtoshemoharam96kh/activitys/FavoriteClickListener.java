/*
 * Toggles a page's favourite state from the reader and plays a marker animation. On click it
 * checks the settings store for the book id and the page name at the given position. It then saves
 * either a delete or an add, swaps the favourite button icon and runs a slide-down on the marker
 * view. Listeners start the slide-up when the slide-down ends and hide the marker when the
 * slide-up finishes.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.R;

class FavoriteClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final int position;
    final ImageView itemView;
    final TextView bannerView;

    FavoriteClickListener(BookPagerAdapter owner, int position, ImageView itemView, TextView bannerView) {
        this.owner = owner;
        this.position = position;
        this.itemView = itemView;
        this.bannerView = bannerView;
    }

    @Override
    public void onClick(View favorite) {
        // position indexes pageNames, so it must be less than that list's size.
        boolean isFavorite = owner.activity.settingsStore.hasAddedPage(owner.activity.bookId + "", owner.activity.pageNames.get(position));
        // Both animations are loaded fresh on every click, so each click gets its own listeners.
        Animation animation1 = AnimationUtils.loadAnimation(owner.activity.getApplicationContext(), R.anim.slide_down);
        final Animation animation2 = AnimationUtils.loadAnimation(owner.activity.getApplicationContext(), R.anim.slide_up);
        // check it is in fevourite page
        if (isFavorite) {
            // Deleting the favourite switches the button to the add icon.
            owner.activity.settingsStore.savePageFavorite(String.valueOf(owner.activity.bookId), owner.activity.pageNames.get(position), "delete", 0);
            owner.activity.favButton.setImageResource(R.drawable.fev_plus);
            itemView.startAnimation(animation1);
            itemView.setVisibility(View.VISIBLE);

            animation1.setAnimationListener(new RemoveFavoriteChainListener(this, animation2));
            // On removal, the slide-up clears the banner background as it starts.
            animation2.setAnimationListener(new HideOnEndListener(this));
        }
        // it isn't in fevourite page
        else {
            // Adding the favourite switches the button to the remove icon.
            owner.activity.settingsStore.savePageFavorite(String.valueOf(owner.activity.bookId), owner.activity.pageNames.get(position), "add", 0);
            owner.activity.favButton.setImageResource(R.drawable.fev_mines);
            itemView.startAnimation(animation1);
            itemView.setVisibility(View.VISIBLE);

            // start the second animation when the first one ends
            animation1.setAnimationListener(new AddFavoriteChainListener(this, animation2));
            // On addition, the slide-up sets the banner background as it starts.
            animation2.setAnimationListener(new ShowBannerOnEndListener(this));
        }
    }
}
