package app.ui

import app.ui.AppColors as ColorScheme
import app.codec.copy
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.codec.SongDetail

@Composable
fun drawDisc(song: SongDetail, colors: ColorScheme, playing: Boolean) {
    val cover = song.coverBitmap
    val coverKey = coverNameOf(song)
    val infiniteTransition = rememberInfiniteTransition(label = "disc-rotation")
    // This makes one full turn every 16 s, or 22.5 degrees per second. Restart jumps from 360 back
    // to 0, which draws the same, so the turn looks continuous.
    val rotate = infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 16000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "disc-playing-rotation"
    )
    // 暂停时平滑回到0度
    val idleRotation = animateFloatAsState(targetValue = 0f, animationSpec = tween(durationMillis = 520, easing = LinearEasing), label = "disc-idle-rotation")
    // 播放时放大到1.02倍
    val playScale = animateFloatAsState(targetValue = if (playing) 1.02f else 1f, animationSpec = tween(durationMillis = 520, easing = LinearEasing), label = "disc-play-scale")
    // While playing, the angle comes from the endless transition; otherwise it comes from
    // idleRotation, whose target is always 0.
    val rotationAngle = if (playing) rotate.value else idleRotation.value

    // 顶层容器使用 graphicsLayer 应用旋转和缩放
    Box(
        modifier = Modifier
            .size(270.dp)
            .graphicsLayer {
                // The whole disc, including the cover and centre hole, turns and scales about its
                // centre. At 1.02 the 270 dp disc draws at about 275.4 dp, but its layout size
                // stays 270 dp.
                rotationZ = rotationAngle
                scaleX = playScale.value
                scaleY = playScale.value
            },
        contentAlignment = Alignment.Center
    ) {
        // 层 1: 唱片背景渐变
        Box(
            Modifier
                .size(270.dp)
                .clip(CircleShape)
                .background(
                    Brush.radialGradient(
                        listOf(
                            Color.Black.copy(alpha = .88f),
                            colors.background.copy(alpha = .92f),
                            Color.Black.copy(alpha = .96f)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // 层 2: 外圈反光
            for (i in 0 until 4) {
                // The ring diameters are 246, 210, 174 and 138 dp. Each ring adds white at .035
                // alpha, so bands nearer the centre build up lighter.
                Box(
                    modifier = Modifier
                        .size((246 - i * 36).dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = .035f))
                )
            }

            // 层 3: 中环
            Box(
                Modifier
                    .size(216.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = .58f)),
                contentAlignment = Alignment.Center
            ) {
                // 层 4: 封面图
                if (cover != null) {
                    // An in-memory bitmap on the song takes precedence over loading by cover name.
                    Image(
                        bitmap = cover.asImageBitmap(),
                        contentDescription = "真实封面",
                        modifier = Modifier.size(150.dp).clip(CircleShape)
                    )
                } else if (!coverKey.isNullOrBlank()) {
                    // 否则按封面名加载，失败时兜底
                    loadCover(coverKey, colors, 150)
                } else {
                    // With neither a bitmap nor a usable name, a placeholder of the same 150 dp
                    // fills the slot.
                    showSpacer(colors, 150)
                }
            }
        }

        // 层 7: 中心孔
        Box(
            Modifier
                .size(27.88f.dp)
                .clip(CircleShape)
                .background(colors.card.copy(alpha = .92f))
        )

        // 层 8: 中心孔高光
        Box(
            Modifier
                .size(8.2f.dp)
                .clip(CircleShape)
                .background(colors.elevated.copy(alpha = .76f))
        )
    }
}
@Composable
fun drawLabel(title: String, subtitle: String, colors: ColorScheme, modifier: Modifier) {
    Surface(modifier = modifier.height(63.96f.dp), color = colors.surface, shape = RoundedCornerShape(16.4f.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(subtitle)
    }
}
@Composable
fun drawList(list: List<Any>, colors: ColorScheme, onAction: (Any) -> Unit, onPick: () -> Unit, onPlay: () -> Unit, onRemove: () -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize().padding(18.04f.dp), verticalArrangement = Arrangement.spacedBy(11.48f.dp)) {
        items(list) { item ->
            showActionButton(item, colors, onPick, onPlay, onRemove)
        }
    }
}

@Composable
fun loadCover(label: String?, colors: ColorScheme, size: Int) {
    // 先取缓存中的封面作为初始值
    val cached = remember(label) { if (label != null) BitmapCache.instance.getBitmap(label) else null }
    // This is read during composition because the produceState coroutine below cannot read
    // composition locals.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Keyed on label, so the load restarts when the name changes. The cached bitmap shows right
    // away, then whatever loadCoverBitmap returns replaces it, null included.
    val bitmapState = produceState(initialValue = cached, label) {
        value = loadCoverBitmap(label, context)
    }
    val bitmap = bitmapState.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "真实封面",
            modifier = Modifier
                .size(size.dp)
                .clip(RoundedCornerShape(14.76f.dp))
        )
    } else {
        // This covers both a cache miss while the load is pending and a load that yields null.
        showSpacer(colors, size)
    }
}

@Composable
fun drawValueLabel(label: String, value: Float, range: ClosedFloatingPointRange<Float>, suffix: String, colors: ColorScheme, onValueChange: (Float) -> Unit) {
    // Ranges ending at 100 or more show a truncated whole number, so 87.9 shows as "87". Smaller
    // ranges show two decimals, so 0.5 shows as "0.50". The default locale may use a comma as the
    // decimal separator.
    val valueStr = if (range.endInclusive >= 100f) value.toInt().toString() else "%.2f".format(value)
    Column(verticalArrangement = Arrangement.spacedBy(1.64f.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(label, color = colors.muted, fontWeight = FontWeight.Medium)
            Text("$valueStr$suffix", color = colors.text, style = MaterialTheme.typography.bodySmall)
        }
        // Only the thumb is clamped to the range. The text above still shows the raw value, so 120
        // on a 0..100 range reads "120" while the thumb sits at the end.
        Slider(
            value = value.coerceIn(range.start, range.endInclusive),
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            valueRange = range
        )
    }
}
@Composable
fun drawHeader(list: ArrayList<Any>, colors: ColorScheme, onClick: (String) -> Unit, onChange: (Int) -> Unit, onAction: () -> Unit) {
    val texts = remember { mutableStateOf("") }
    // 点击遮罩区域触发 onAction，面板本身不响应该点击
    Box(
        Modifier
            .fillMaxSize()
            .background(colors.scrim)
            .clickable(onClick = onAction),
        contentAlignment = Alignment.BottomCenter
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth().clickable(enabled = false, onClick = {}),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            color = colors.panel
        ) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(texts.value, color = colors.onAccent)
            }
        }
    }
}
