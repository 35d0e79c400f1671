// Stand-in for the colour picker's envelope: the colour that was picked.
package h9;

public class e_2 {
    public final int a;

    public e_2(int color) {
        this.a = color;
    }
}
