/*
 * Snapshot of a ZoomImageView's scale, translation and scale type, tied to its owner view; the
 * fields stay public and can be changed after construction.
 */
package HelperClass;

import android.widget.ImageView;

class ViewState 
{
	final ZoomImageView view;
	
    public float scale;
    public float translateX;
    public float translateY;
    public ImageView.ScaleType scaleType;
    
    public ViewState(ZoomImageView owner, float scale, float x, float y, ImageView.ScaleType scaleType)
    {
            this.view = owner;
    		this.scale = scale;
            this.translateX = x;
            this.translateY = y;
            this.scaleType = scaleType;
    }
}
