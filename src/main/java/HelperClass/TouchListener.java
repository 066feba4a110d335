/*
 * Handles every touch on the ZoomImageView, feeding each event first to the pinch and gesture
 * detectors, then moving the image with one-finger drags when no zoom is in progress. A press
 * cancels any running fling and enters DRAG, moves translate the draw matrix by the clamped finger
 * delta, and lifting returns to NONE. After each event the matrix is applied to the view, the
 * user's touch listener and the matrix-change listener are notified, and the event is reported as
 * consumed.
 */
package HelperClass;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Class for implementing the View.OnTouchListener. User defined 
 * onTouch() callbacks will not be executed until after this 
 * class has completed its scale and drag calculations.
 * 
 * 
 */
class TouchListener implements View.OnTouchListener 
{
    final ZoomImageView view;
	private PointF lastTouch;
		
	TouchListener(ZoomImageView owner)
    {
            this.view = owner;
            lastTouch = new PointF();
    }
    
	@Override
	public boolean onTouch(View v, MotionEvent event) 
	{
		// Let the scale and gesture detectors see every event first.
		this.view.scaleDetector.onTouchEvent(event);
		this.view.gestureDetector.onTouchEvent(event);

		PointF current = new PointF(event.getX(), event.getY());
		
		// Dragging is only handled while not zooming.
		if (this.view.state==ZoomState.NONE || this.view.state==ZoomState.DRAG || this.view.state==ZoomState.FLING) 
		{
			switch (event.getAction()) 
			{
	           case MotionEvent.ACTION_DOWN:
	        	   lastTouch.set(current);
	        	   // Stops inertia from an earlier fling so the new press takes over the image at
	        	   // once.
	        	   if (this.view.flingRunnable!=null)
	        	   {
	        		   this.view.flingRunnable.cancelFling();
	        	   }
	        	   this.view.setState(ZoomState.DRAG);
	               break;

	           case MotionEvent.ACTION_MOVE:
	                if (this.view.state == ZoomState.DRAG)
	                {
	                    float dx = current.x - lastTouch.x; 
	                    float dy = current.y - lastTouch.y;
	                    float fixDragTransX = this.view.clampDelta(dx, this.view.viewWidth, this.view.getImageWidth());
	                    float fixDragTransY = this.view.clampDelta(dy, this.view.viewHeight, this.view.getImageHeight());
	                    this.view.drawMatrix.postTranslate(fixDragTransX, fixDragTransY);
	                    this.view.fixTranslation();
	                    // Moving the anchor on each move makes dx and dy the step since the last
	                    // event, not since the press.
	                    lastTouch.set(current.x, current.y);
	                }
		            break;

	           case MotionEvent.ACTION_UP:
	           case MotionEvent.ACTION_POINTER_UP:
	        	   this.view.setState(ZoomState.NONE);
	        	   break;
			}
		}
		
		this.view.setImageMatrix(this.view.drawMatrix);
		
		if (this.view.userTouchListener!=null)
		{
			this.view.userTouchListener.onTouch(v, event);
		}
		
		if (this.view.matrixChangeListener!=null)
		{
			this.view.matrixChangeListener.onMatrixChanged();
		}
		
		// indicate event was handled
		return true;
	}
}
