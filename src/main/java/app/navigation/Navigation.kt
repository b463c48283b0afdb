@file:JvmName("Navigation")

package app.navigation

import app.codec.Destination

/** The bottom tabs in their order (BottomTabBar); a horizontal swipe moves between them. */
fun swipeDestinations(): List<Destination> =
    listOf(Destination.HOME, Destination.PLAYER, Destination.MINE, Destination.SETTINGS)
