package app.ui

import app.codec.copy
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.codec.AppPreferencesSnapshot as AppPreferences
import app.model.MenuOption
import app.model.PlayerState
import app.model.ScreenTab
import app.codec.SongDetail
import com.zenveria.gdmusic.R

// Gradient box with a music note, shown when a song has no cover.
@Composable
fun showLoadingPlaceholder(colors: AppColors, size: Int) {
    // Corner radius is a quarter of the size but never below 16dp, so a 48dp box gets 16dp corners
    // and a 120dp box gets 30dp.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(RoundedCornerShape((size / 4).coerceAtLeast(16).dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        colors.accent.copy(alpha = 0.16f),
                        colors.accentVariant,
                        colors.accent.copy(alpha = 0.36f)
                    )
                )
            )
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_music_note_24),
            contentDescription = null,
            modifier = Modifier.size((size / 2).dp),
            tint = colors.cardForeground.copy(alpha = 0.86f)
        )
    }
}

@Composable
fun showTitleWithSubtitle(title: String, subtitle: String, colors: AppColors) {
    Column {
        Text(
            text = title,
            color = colors.cardForeground,
            fontWeight = FontWeight.Black,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = subtitle,
            color = colors.muted
        )
    }
}

@Composable
fun showSpacer() {
    Spacer(modifier = Modifier.height(147.6.dp))
}

@Composable
fun showActionCard(
    colors: AppColors,
    title: String,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(22.96.dp),
        colors = CardDefaults.cardColors(containerColor = colors.card.copy(alpha = 0.96f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(0.82.dp, colors.accent.copy(alpha = 0.06f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colors.cardForeground,
                modifier = Modifier.weight(1f)
            )
            trailing?.invoke()
        }
        // Content goes below the header row, inside the card's own column.
        content()
    }
}

@Composable
fun showOptionItem(option: ScreenTab, colors: AppColors, onSelect: (ScreenTab) -> Unit) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.04.dp, vertical = 6.56.dp)
            .height(62.32.dp),
        shape = RoundedCornerShape(24.6.dp),
        color = colors.inputBackground.copy(alpha = 0.6f),
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = BorderStroke(0.82.dp, Color.White.copy(alpha = 0.24f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .clickable { onSelect(option) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = option.name,
                color = colors.cardForeground
            )
        }
    }
}

@Composable
fun showSettingsScreen(
    state: PlayerState,
    colors: AppColors,
    title: String,
    preferences: AppPreferences,
    onAutoPlayChange: (Boolean) -> Unit,
    onShowLyricsChange: (Boolean) -> Unit,
    onKeepScreenOnChange: (Boolean) -> Unit,
    onCacheCoversChange: (Boolean) -> Unit,
    onHighQualityChange: (Boolean) -> Unit,
    onNotificationChange: (Boolean) -> Unit
) {
    val listState = rememberListState("SETTINGS")
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(11.48.dp),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        // These arguments are positional and ordered differently from this function's parameters,
        // so they must follow the parameter order of settingsItems.
        settingsItems(
            colors,
            onAutoPlayChange,
            onShowLyricsChange,
            state,
            onKeepScreenOnChange,
            onCacheCoversChange,
            onHighQualityChange,
            onNotificationChange,
            preferences
        )
    }
}

@Composable
fun showToggle(title: String, subtitle: String, checked: Boolean, modifier: Modifier) {
    Surface(
        modifier = modifier.height(50.84.dp),
        shape = RoundedCornerShape(18.04.dp),
        color = MaterialTheme.colorScheme.surface.copy(alpha = 0f),
        border = BorderStroke(1.23.dp, MaterialTheme.colorScheme.outline.copy(alpha = 0.28f))
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, style = MaterialTheme.typography.bodyLarge)
                Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
            }
            // With a null onClick the radio button takes no input of its own, so any tap handling
            // must come through the modifier the caller passes in.
            RadioButton(selected = checked, onClick = null)
        }
    }
}

@Composable
fun showListSection(
    title: String,
    songs: ArrayList<SongDetail>,
    state: PlayerState,
    colors: AppColors,
    onPlay: (SongDetail) -> Unit,
    onFavorite: (SongDetail) -> Unit,
    onMenu: (SongDetail) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(18.04.dp),
        verticalArrangement = Arrangement.spacedBy(9.84.dp)
    ) {
        item {
            // The title is the first list item, so it scrolls away with the songs instead of
            // staying pinned.
            Text(
                text = title,
                color = colors.cardForeground,
                fontWeight = FontWeight.Bold
            )
        }
        items(songs) { song ->
            showSongRow(song, state, colors, onPlay, onFavorite, onMenu)
        }
    }
}

// Shows the embedded bitmap, else the remote cover, else the placeholder.
@Composable
fun showCover(song: SongDetail, colors: AppColors, size: Int) {
    val bitmap = song.coverBitmap
    val url = coverUrl(song)
    // The embedded bitmap takes priority over the remote cover, which is used only when its URL is
    // non-null and not blank; otherwise the placeholder shows.
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "\u5c01\u9762",
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(18.04.dp))
        )
    } else if (url != null && !url.isBlank()) {
        showRemoteCover(url, colors, size)
    } else {
        showLoadingPlaceholder(colors, size)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showDropdownMenu(selected: MenuOption, modifier: Modifier, onSelect: (MenuOption) -> Unit) {
    // Open or closed state lives only in this composition and resets to closed when the dropdown
    // leaves the screen.
    var expanded by remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier = modifier
    ) {
        Text(
            text = selected.name,
            modifier = Modifier.menuAnchor()
        )
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Every MenuOption entry is offered in declaration order, including the one already
            // selected.
            MenuOption.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option.name) },
                    onClick = {
                        expanded = false
                        onSelect(option)
                    }
                )
            }
        }
    }
}
