// Stand-in for Compose's TextUnitType as the text-saver copy in app/convert/ValueConverter names it.
package app.style.units;

public final class TimeUnit {
}
