/*
 * Mutable holder of a view's transform and size; alpha starts at 1, and every other field starts
 * at zero or false.
 */
package unnamed;

public final class ViewTransformState
{
    public float alpha = 1.0f;
    
    public float pivotX;
    
    public float pivotY;
    
    public float translationX;
    
    public float translationY;
    
    public int width;
    
    public int height;
    
    public boolean visible;
}
