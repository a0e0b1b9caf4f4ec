/*
 * Builds one lookup table per resource kind, keyed by resource name, and exposes each through a
 * read-only extension property on Res. Each table is filled lazily on its first read. Only the
 * drawable table gets entries, from _collectCommonMainDrawable0Resources. The string,
 * string-array, plural and font tables stay empty.
 */
package zendezo.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * The opt-in is needed because the collector called below is marked InternalResourceApi.
 */
@OptIn(InternalResourceApi::class)
private val drawableResourcesMap: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  // The collector adds its entries once, when the table is first read; after that, callers see the
  // map only through the read-only Map type.
  _collectCommonMainDrawable0Resources(map)
  map
}

/**
 * Nothing adds to this map, so every lookup returns null.
 */
private val stringResourcesMap: Map<String, StringResource> by lazy {
  mutableMapOf<String, StringResource>()
}

private val stringArrayResourcesMap: Map<String, StringArrayResource> by lazy {
  mutableMapOf<String, StringArrayResource>()
}

private val pluralStringResourcesMap: Map<String, PluralStringResource> by lazy {
  mutableMapOf<String, PluralStringResource>()
}

private val fontResourcesMap: Map<String, FontResource> by lazy {
  mutableMapOf<String, FontResource>()
}

/**
 * Each call returns the same map instance; for example, allDrawableResources["flag_en"] gives
 * CommonMainDrawable0.flag_en, while an unknown name gives null.
 */
@ExperimentalResourceApi
internal val Res.allDrawableResources: Map<String, DrawableResource>
  get() = drawableResourcesMap

@ExperimentalResourceApi
internal val Res.allStringResources: Map<String, StringResource>
  get() = stringResourcesMap

@ExperimentalResourceApi
internal val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = stringArrayResourcesMap

@ExperimentalResourceApi
internal val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = pluralStringResourcesMap

@ExperimentalResourceApi
internal val Res.allFontResources: Map<String, FontResource>
  get() = fontResourcesMap
