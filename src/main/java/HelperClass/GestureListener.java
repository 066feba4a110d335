package HelperClass;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener 
{
    final ZoomImageView view;
	
	GestureListener(ZoomImageView owner)
    {
            this.view = owner;
    }
	
	/**
	 * Fling is a one-finger "drag" the has a high enough intial 
	 * velocity. The new FlingRunnable will calculate up the correct
	 * scroll distances and notify the listener to update the 
	 * matrix on every frame.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
	{
		// Stop any running fling so two runnables never move the matrix at once.
		if (this.view.flingRunnable!=null)
		{
			this.view.flingRunnable.cancelFling();
		}
		
		this.view.flingRunnable = new FlingRunnable(this.view, (int)velocityX, (int)velocityY);
		this.view.compatPostOnAnimation(this.view.flingRunnable);
		
		// SimpleOnGestureListener returns false here.
		return super.onFling(e1, e2, velocityX, velocityY);
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent e) 
	{
		boolean consumed = false;
		if (this.view.tapListener!=null)
		{
			consumed = this.view.tapListener.onDoubleTap(e);
		}
		
		// Switch between the minimum and maximum scale
		if (this.view.state == ZoomState.NONE)
		{
			float targetScale = (view.currentScale == this.view.minScale)? this.view.maxScale : this.view.minScale;
			ZoomAnimator animator = new ZoomAnimator(this.view, targetScale, e.getX(), e.getY(), false);
			this.view.compatPostOnAnimation(animator);
			consumed = true;
		}
		return consumed;
	}
	
	@Override
	public boolean onDoubleTapEvent(MotionEvent e) 
	{
		boolean consumed = false;
		if (this.view.tapListener!=null)
		{
			consumed = this.view.tapListener.onDoubleTapEvent(e);
		}
		return consumed;
	}
	
	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) 
	{
		if (this.view.tapListener!=null)
		{
			// A tapListener result takes precedence over performClick.
			return this.view.tapListener.onSingleTapConfirmed(e);
		}
		return this.view.performClick();
	}
	
	@Override
	public void onLongPress(MotionEvent e) 
	{
		this.view.performLongClick();
	}
}
