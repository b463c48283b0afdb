// Stand-in for Compose's FontFamily.Resolver as the paragraph copy in app/ui/LabelLambda reads it
// (k2.c_2.e); g2.e_2 is the resolver that it is cast to.
package g2;

public interface d_2 {
}
