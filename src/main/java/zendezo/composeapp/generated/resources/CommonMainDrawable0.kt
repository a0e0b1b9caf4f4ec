package zendezo.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Each property builds its resource on first read and then returns that same instance, so
 * accessors and the name map share objects.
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
