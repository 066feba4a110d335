package HelperClass;

import android.graphics.Matrix;

/**
 * Runnable that is used to implement panning inertia. Once an onFling() event 
 * is received, onFling() creates a new FlingRunnable which starts the scroller's 
 * fling and is then posted to the view's animation queue. On every frame the 
 * image is translated by the distance the scroller moved.
 * 
 * 
 */
class FlingRunnable implements Runnable
{
    FlingScroller scroller;
	int lastX, lastY;
    final ZoomImageView view;
		
	/**
	 * Sets FLING and starts the scroller within bounds that keep the image covering the view.
	 */
	FlingRunnable(ZoomImageView owner, int velocityX, int velocityY)
    {
    	this.view = owner;
		
    	this.view.setState(ZoomState.FLING);
		this.scroller = new FlingScroller(this.view, this.view.scroller);
		this.view.drawMatrix.getValues(this.view.matrixValues);
		
		int startX = (int) this.view.matrixValues[Matrix.MTRANS_X];
		int startY = (int) this.view.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		if (this.view.getImageWidth() > this.view.viewWidth) 
		{
			// View 1000, image 1500 gives translation range -500..0.
			minX = this.view.viewWidth - (int) this.view.getImageWidth();
			maxX = 0;
		} 
		else 
		{
			// Image fits on this axis, so the range collapses and the fling cannot move it.
			maxX = minX = startX;
		}
		if (this.view.getImageHeight() > this.view.viewHeight) 
		{
			minY = this.view.viewHeight - (int) this.view.getImageHeight();
			maxY = 0;
		} 
		else 
		{
			maxY = minY = startY;
		}
		
		this.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		// The scroller reports absolute positions; run() applies only the difference since the
		// last frame.
		lastX = startX;
		lastY = startY;
	}
	
	public void cancelFling() 
	{
		// After run() has dropped the scroller, this leaves the state untouched.
		if (this.scroller!=null)
		{
			this.view.setState(ZoomState.NONE);
			this.scroller.forceFinished(true);
		}
	}

	@Override
	public void run() 
	{
		// Notified on every frame, including the one that ends the fling.
		if (this.view.matrixChangeListener!=null)
		{
			this.view.matrixChangeListener.onMatrixChanged();
		}
		
		if (this.scroller.isFinished()) 
		{
			this.scroller = null;
			return;
		}
		
		if (this.scroller.computeScrollOffset()) 
		{
			int newX = this.scroller.getCurrX();
	        int newY = this.scroller.getCurrY();
	       
	        int transX = newX - lastX;
	        int transY = newY - lastY;
	        
	        lastX = newX;
	        lastY = newY;
	        
	        this.view.drawMatrix.postTranslate(transX, transY);
	        this.view.fixTranslation();
	        this.view.setImageMatrix(this.view.drawMatrix);
	        
	        // Reposts itself each frame until the scroller finishes.
	        this.view.compatPostOnAnimation(this);
		}
	}
}
