// Bridge: app.animation.CardColors carries material3's CardColors between Cards.cardColors and
// Cards.card, the only places that make and read it.
package app.animation;

public final class CardColors {
    public final androidx.compose.material3.CardColors colors;

    CardColors(androidx.compose.material3.CardColors colors) {
        this.colors = colors;
    }
}
