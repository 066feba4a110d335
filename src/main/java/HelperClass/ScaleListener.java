/*
 * Turns pinch gestures into zoom on the owning ZoomImageView. The view enters ZOOM when a pinch
 * starts, and each scale step is applied around the pinch focus. On release the state returns to
 * NONE, and if the scale ended outside the min/max bounds, an animation eases it back to the
 * nearest bound.
 */
package HelperClass;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener 
{
	final ZoomImageView view;
		
	ScaleListener(ZoomImageView owner)
	{
		this.view = owner;
	}
		
	@Override
	public boolean onScale(ScaleGestureDetector detector)
	{
		this.view.zoomTo(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
		
		if (this.view.matrixChangeListener!=null)
		{
			this.view.matrixChangeListener.onMatrixChanged();
		}
		
		return true;
	}
		
	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) 
	{
		this.view.setState(ZoomState.ZOOM);
		
		return true;
	}
		
	@Override
	public void onScaleEnd(ScaleGestureDetector detector) 
	{
		super.onScaleEnd(detector);

		this.view.setState(ZoomState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = this.view.currentScale;
		if (this.view.currentScale > this.view.maxScale) 
		{
			targetZoom = this.view.maxScale;
			animateToZoomBoundary = true;
		} 
		else if (this.view.currentScale < this.view.minScale) 
		{
			targetZoom = this.view.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) 
		{
			// The animation focuses on the view's midpoint, and true asks it to keep the result
			// within bounds.
			ZoomAnimator animator = new ZoomAnimator(this.view, targetZoom, this.view.viewWidth / 2, this.view.viewHeight / 2, true);
			this.view.compatPostOnAnimation(animator);
		}
	}
}
