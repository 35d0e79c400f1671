// Stand-in for the image loader's target: b receives the loaded resource, f is told it was cleared.
package c5;

import android.graphics.drawable.Drawable;

public interface c_2 {
    void b(Object resource, d5.b transition);

    void f(Drawable placeholder);
}
