// Bridge: app.ui.SectionScope.INSTANCE is foundation's ColumnScopeInstance (a column's scope) under
// another name.
package app.ui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class SectionScope {
    public static final ColumnScope INSTANCE = ColumnScopeInstance.INSTANCE;

    private SectionScope() {
    }
}
