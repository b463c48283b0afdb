// Bridge: s0.c_2 is the runtime's tooling InspectionTablesKt; a = LocalInspectionTables.
package s0;

public final class c_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a =
            androidx.compose.runtime.tooling.InspectionTablesKt.getLocalInspectionTables();

    private c_2() {
    }
}
