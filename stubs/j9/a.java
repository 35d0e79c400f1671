// Stand-in for the colour picker's flag view: a strip that shows the colour picked so far.
package j9;

import android.content.Context;
import android.view.View;

public class a extends View {

    public a(Context context) {
        super(context);
        setMinimumHeight((int) (32 * context.getResources().getDisplayMetrics().density));
    }

    public void setColor(int color) {
        setBackgroundColor(color);
    }
}
