// Stand-in for Compose's Density as the library copy app/lyrics/DispatchLambda reads it.
package o2;

public interface c_2 {
    float getDensity();
}
