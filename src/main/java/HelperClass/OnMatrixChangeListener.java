package HelperClass;

/**
 * Interface definition for a callback to be invoked when
 * the internal Matrix has changed for this ZoomImageView.
 *
 */
public interface OnMatrixChangeListener 
{
	/**
	 * Called after every touch event, scale step, fling frame and zoom animation frame.
	 */
	public abstract void onMatrixChanged();
}
