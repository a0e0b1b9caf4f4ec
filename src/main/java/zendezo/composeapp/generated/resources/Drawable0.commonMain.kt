/*
 * Declares ten drawable resources, each backed by one XML file under the drawable folder of this
 * package's composeResources directory. CommonMainDrawable0 holds each one as a lazy property
 * whose initializer calls the matching init_ function, so a DrawableResource is built on first use
 * and reused afterwards. The Res.drawable extension properties forward to those same lazy
 * properties. _collectCommonMainDrawable0Resources copies all ten into the name-keyed table in
 * ActualResourceCollectors. Adding a drawable takes four matching pieces: the lazy property, the
 * init_ function, the Res.drawable accessor and a map.put line.
 */
package zendezo.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Kotlin's default lazy mode is synchronized, so each init_ function runs at most once per
 * property, and every accessor path shares that single instance.
 */
internal object CommonMainDrawable0 {
  public val app_icon: DrawableResource by 
      lazy { init_app_icon() }

  public val flag_en: DrawableResource by 
      lazy { init_flag_en() }

  public val flag_eu: DrawableResource by 
      lazy { init_flag_eu() }

  public val flag_ua: DrawableResource by 
      lazy { init_flag_ua() }

  public val ic_app_icon: DrawableResource by 
      lazy { init_ic_app_icon() }

  public val ic_flag_en: DrawableResource by 
      lazy { init_ic_flag_en() }

  public val ic_flag_eu: DrawableResource by 
      lazy { init_ic_flag_eu() }

  public val ic_flag_ua: DrawableResource by 
      lazy { init_ic_flag_ua() }

  public val ic_splash: DrawableResource by 
      lazy { init_ic_splash() }

  public val splash_screen: DrawableResource by 
      lazy { init_splash_screen() }
}

/**
 * Reading each property here triggers all ten lazy initializers at once, so the first read of the
 * drawable table builds every DrawableResource. Each key matches the property name and the text
 * after "drawable:" in the resource id; Map.put would silently replace an entry if a key were
 * repeated.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("app_icon", CommonMainDrawable0.app_icon)
  map.put("flag_en", CommonMainDrawable0.flag_en)
  map.put("flag_eu", CommonMainDrawable0.flag_eu)
  map.put("flag_ua", CommonMainDrawable0.flag_ua)
  map.put("ic_app_icon", CommonMainDrawable0.ic_app_icon)
  map.put("ic_flag_en", CommonMainDrawable0.ic_flag_en)
  map.put("ic_flag_eu", CommonMainDrawable0.ic_flag_eu)
  map.put("ic_flag_ua", CommonMainDrawable0.ic_flag_ua)
  map.put("ic_splash", CommonMainDrawable0.ic_splash)
  map.put("splash_screen", CommonMainDrawable0.splash_screen)
}

/**
 * Returns the cached object, so Res.drawable.app_icon and CommonMainDrawable0.app_icon are the
 * same instance.
 */
internal val Res.drawable.app_icon: DrawableResource
  get() = CommonMainDrawable0.app_icon

/**
 * The id joins the kind and the name, here "drawable:app_icon". The single ResourceItem has an
 * empty qualifier set, so this one file serves every locale, theme and density. The -1 offset and
 * size mean the whole file is read rather than a slice of it. All the init_ functions below follow
 * this same shape, with only the name changed.
 */
internal fun init_app_icon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:app_icon",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/app_icon.xml", -1, -1),
  )
)

internal val Res.drawable.flag_en: DrawableResource
  get() = CommonMainDrawable0.flag_en

internal fun init_flag_en(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:flag_en",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/flag_en.xml", -1, -1),
  )
)

internal val Res.drawable.flag_eu: DrawableResource
  get() = CommonMainDrawable0.flag_eu

internal fun init_flag_eu(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:flag_eu",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/flag_eu.xml", -1, -1),
  )
)

internal val Res.drawable.flag_ua: DrawableResource
  get() = CommonMainDrawable0.flag_ua

internal fun init_flag_ua(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:flag_ua",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/flag_ua.xml", -1, -1),
  )
)

internal val Res.drawable.ic_app_icon: DrawableResource
  get() = CommonMainDrawable0.ic_app_icon

internal fun init_ic_app_icon(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_app_icon",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/ic_app_icon.xml", -1, -1),
  )
)

internal val Res.drawable.ic_flag_en: DrawableResource
  get() = CommonMainDrawable0.ic_flag_en

internal fun init_ic_flag_en(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_flag_en",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/ic_flag_en.xml", -1, -1),
  )
)

internal val Res.drawable.ic_flag_eu: DrawableResource
  get() = CommonMainDrawable0.ic_flag_eu

internal fun init_ic_flag_eu(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_flag_eu",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/ic_flag_eu.xml", -1, -1),
  )
)

internal val Res.drawable.ic_flag_ua: DrawableResource
  get() = CommonMainDrawable0.ic_flag_ua

internal fun init_ic_flag_ua(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_flag_ua",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/ic_flag_ua.xml", -1, -1),
  )
)

internal val Res.drawable.ic_splash: DrawableResource
  get() = CommonMainDrawable0.ic_splash

internal fun init_ic_splash(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:ic_splash",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/ic_splash.xml", -1, -1),
  )
)

/**
 * Forwards to the lazy property, so the first read of this accessor builds the resource.
 */
internal val Res.drawable.splash_screen: DrawableResource
  get() = CommonMainDrawable0.splash_screen

/**
 * Its path must match splash_screen.xml in the drawable folder; if the file is missing, the error
 * surfaces when the resource is loaded, not when this object is built.
 */
internal fun init_splash_screen(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource(
  "drawable:splash_screen",
  setOf(
    org.jetbrains.compose.resources.ResourceItem(setOf(),
    "composeResources/zendezo.composeapp.generated.resources/drawable/splash_screen.xml", -1, -1),
  )
)
