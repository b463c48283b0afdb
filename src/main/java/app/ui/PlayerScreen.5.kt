package app.ui

import app.ui.AppColors as AppPalette
import app.codec.MusicUiState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

@Composable
fun RecommendSongs(
    sectionTitle: String,
    songs: List<Song>,
    uiState: MusicUiState,
    theme: AppPalette,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    emptyMessage: String
) {
    // The count uses the full list, so 55 songs show "55" even though only 40 rows are rendered
    // below.
    showSectionHeader(sectionTitle, "${songs.size} 首歌曲推荐", theme)
    if (songs.isEmpty()) {
        Text(text = emptyMessage, color = theme.subtleText)
    } else {
        // A plain Column composes every row at once, and the take(40) below bounds that cost.
        Column(verticalArrangement = Arrangement.spacedBy(9.84.dp)) {
            // Only the first 40 songs are listed
            songs.take(40).forEach { song ->
                showSongRow(
                    song,
                    theme,
                    uiState.likedSongIds.contains(song.id),
                    { onPlay(song) },
                    { onFavorite(song) },
                    { onPlay(song) }
                )
            }
        }
    }
}

@Composable
fun StatsRow(state: MusicUiState, theme: AppPalette) {
    // Counts of search results, recent plays and liked songs
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        // Each cell takes weight 1f, so the three counts split the width equally.
        showTitleWithSubtitle("结果", state.searchSongs.size.toString(), theme, Modifier.weight(1f))
        showTitleWithSubtitle("最近", state.recentSongs.size.toString(), theme, Modifier.weight(1f))
        // This counts liked ids, not liked songs present in the current results.
        showTitleWithSubtitle("喜欢", state.likedSongIds.size.toString(), theme, Modifier.weight(1f))
    }
}

@Composable
fun Badge(theme: AppPalette, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(18.04.dp),
        color = theme.surface
    ) {
        Icon(
            Icons.Default.Info,
            contentDescription = null,
            tint = theme.accent,
            modifier = Modifier.padding(14.76.dp)
        )
    }
}

@Composable
fun Tile(theme: AppPalette, title: String, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth().height(47.56.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(81.18.dp),
        color = theme.tile
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(title, color = theme.subtleText)
        }
    }
}

@Composable
fun HomeContent(
    uiState: MusicUiState,
    theme: AppPalette,
    onClearKeyword: (String) -> Unit,
    onKeywordChange: (String) -> Unit,
    onSearch: () -> Unit,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    onAddToQueue: (Song) -> Unit
) {
    // The order of these modifiers matters. The gradient is applied before verticalScroll, so it
    // fills the viewport and stays put. The padding comes after, so it belongs to the scrolled
    // content and moves with it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(theme.background, theme.backgroundEnd)))
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 18.04.dp, vertical = 14.76.dp),
        verticalArrangement = Arrangement.spacedBy(14.76.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            OutlinedTextField(
                value = uiState.keyword,
                onValueChange = onKeywordChange,
                modifier = Modifier.weight(1f),
                placeholder = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true
            )
            // Clearing always passes an empty string, which leaves resetting the keyword to the
            // caller.
            IconButton(onClick = { onClearKeyword("") }) {
                Icon(Icons.Default.Close, contentDescription = null, tint = theme.subtleText)
            }
        }
        Button(
            onClick = onSearch,
            modifier = Modifier.fillMaxWidth().height(42.64.dp),
            colors = ButtonDefaults.buttonColors(containerColor = theme.accent)
        ) {
            // While loading, only the button's content changes. The click still goes to onSearch.
            if (uiState.isLoading) {
                CircularProgressIndicator(color = theme.surface, modifier = Modifier.size(18.04.dp))
            } else {
                Icon(Icons.Default.Search, contentDescription = null, tint = theme.surface)
            }
        }
        Text(
            text = "不会加载预设热搜、搜索历史或虚构歌单；所有歌曲来自当前线路真实返回。",
            color = theme.subtleText,
            style = MaterialTheme.typography.bodySmall
        )
        // The loading row appears in addition to the spinner inside the button.
        if (uiState.isLoading) {
            showLoading("正在请求真实接口...", theme)
        }
        RecommendList(uiState, theme, onPlay, onFavorite, onAddToQueue)
        showSpacer()
    }
}

@Composable
fun DisclaimerCard(theme: AppPalette, onAccept: (Boolean) -> Unit) {
    val disclaimer = "免责声明：本站资源来自网络，仅限本人学习参考，严禁下载、传播或商用，如侵权请与我联系删除。继续使用将视为同意本声明\n\n本应用信息收录来源GD音乐台(music.gdstudio.xyz)\n\n我是林舟，我是GD音乐app的开发人员，首先感谢GD音乐台对本软件的大力支持和开放的接入政策以及宽广的开发胸襟，本应用秉持着\"为爱发电\"的原则，不会收取任何费用，也不会干非法牟利的事情(窃取用户隐私、非法挖矿、僵尸网络搭建、远控等)，所以请各位用户放心，我会尽全力的维护本应用。\n\n我是阿青，本应用的UI设计，我会逐步提升此应用的交互体验感官和软件视觉感官。\n\n为了打造艺术免费的原则，本人(林舟)也在努力学习开发技术，争取早日独立的开发音乐平台，十分感谢GD音乐台的大力支持！\n\n如果你有意向想要加入我们请联系contact.example，欢迎您的加入。\n\nGD音乐电台使用过程如遇问题可B站私信：GD-Studio"
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(18.04.dp),
        verticalArrangement = Arrangement.spacedBy(13.12.dp)
    ) {
        item {
            Text(text = disclaimer, color = theme.subtleText)
        }
        item {
            // The badge is the only accept control, and it always reports true.
            Badge(theme) { onAccept(true) }
        }
    }
}

/**
 * Search results list with a fixed height.
 */
@Composable
fun RecommendList(
    feedItems: MusicUiState,
    theme: AppPalette,
    onPlay: (Song) -> Unit,
    onFavorite: (Song) -> Unit,
    onAddToQueue: (Song) -> Unit
) {
    val results = feedItems.searchSongs
    // The fixed height is required because this list sits inside the vertically scrolling column
    // of HomeContent. A LazyColumn measured with unbounded height in the same scroll direction
    // throws, so removing the height breaks the screen.
    LazyColumn(
        modifier = Modifier.fillMaxWidth().height(295.2.dp),
        verticalArrangement = Arrangement.spacedBy(8.2.dp)
    ) {
        // Rows come from searchSongs, not a recommendation feed. Unlike RecommendSongs, the third
        // row action here adds to the queue instead of playing.
        items(results) { song ->
            showSongRow(
                song,
                theme,
                feedItems.likedSongIds.contains(song.id),
                { onPlay(song) },
                { onFavorite(song) },
                { onAddToQueue(song) }
            )
        }
    }
}
