package HelperClass;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Runnable class which takes care of animating a zoom to a target scale.
 *
 */
class ZoomAnimator implements Runnable 
{
	final ZoomImageView view;

    private PointF startPoint;
    private PointF endPoint;
    private long startTime;
    private float startScale;
    private float targetScale, focusX, focusY;
    private boolean clampToBounds;
    private AccelerateDecelerateInterpolator interpolator;
    
    /** duration of zoom animation in ms */
    static private final float ZOOM_DURATION = 500;

    /**
     * Zooms around the focus and also pans it from its current screen position to the view center.
     */
    ZoomAnimator(ZoomImageView owner, float targetScale, float focusX, float focusY, boolean clampToBounds)
	{
    	this.view = owner;
    	this.interpolator = new AccelerateDecelerateInterpolator();
		
		this.view.setState(ZoomState.ANIMATE_ZOOM);
		this.startTime = System.currentTimeMillis();
		this.startScale = this.view.currentScale;
		this.targetScale = targetScale;
		this.clampToBounds = clampToBounds;

        PointF focus = this.view.transformFocus(focusX, focusY, false);
		this.focusX = focus.x;
		this.focusY = focus.y;
		this.startPoint = this.view.mapFocus(this.focusX, this.focusY);
        this.endPoint = new PointF(this.view.viewWidth / 2, this.view.viewHeight / 2);
	}

    /**
     * Return the fraction of the target zoom animation which should have been
     * completed by the current time, passed through the interpolator.
     * 0 means the zoom has not yet started, and 1 means it has already completed.
     * 
     * This value is calculated from <i>startTime</i>, the current time, and
     * <i>ZOOM_DURATION</i>.
     * 
     * @return Fraction of the animation completed so far.
     */
	private float elapsedFraction()
	{
		// Capped at 1 so after 500 ms the fraction is exactly 1 and the animation stops. At 250 ms
		// the interpolated value is 0.5.
		float e = (float)(System.currentTimeMillis() - this.startTime);
		return this.interpolator.getInterpolation(Math.min(1f, e / ZOOM_DURATION));
	}
	
	/**
	 * Moves the focus toward the view center by correcting where it now maps after scaling.
	 */
	private void interpolatePosition(float fraction)
	{
		float x = this.startPoint.x + fraction * (this.endPoint.x - this.startPoint.x);
		float y = this.startPoint.y + fraction * (this.endPoint.y - this.startPoint.y);
		PointF mapped = this.view.mapFocus(this.focusX, this.focusY);
		this.view.drawMatrix.postTranslate(x - mapped.x, y - mapped.y);
	}
	
	/**
	 * zoomTo applies a relative factor. Start 1, target 3, fraction 0.5, current 1.5: wanted 2, so
	 * 2 / 1.5 = 1.333.
	 */
	private double interpolateScale(float fraction)
	{
		double scale = this.startScale + fraction * (this.targetScale - this.startScale);
		return scale / this.view.currentScale;
	}

	@Override
	public void run() 
	{
		float fraction = elapsedFraction();
		double scale = interpolateScale(fraction);
		this.view.zoomTo(scale, this.focusX, this.focusY, this.clampToBounds);
		// Must follow zoomTo so the correction uses the post-scale mapping.
		interpolatePosition(fraction);

        this.view.updateMatrix();
        this.view.setImageMatrix(this.view.drawMatrix);

        if (this.view.matrixChangeListener!=null)
		{
			this.view.matrixChangeListener.onMatrixChanged();
		}
			
		// Reposts itself until the fraction reaches 1, then returns to idle.
		if (fraction < 1f) this.view.compatPostOnAnimation(this);
		else this.view.setState(ZoomState.NONE);
	}
}
