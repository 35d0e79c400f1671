// Stand-in for the image loader's transition type; the loader here hands on no transition.
package d5;

public interface b {
}
