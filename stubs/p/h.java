// Stand-in (library copy): the holder that app/search/ResolveRequest's UI kind hands to a0.d_2.
package p;

public class h implements java.io.Serializable {
}
