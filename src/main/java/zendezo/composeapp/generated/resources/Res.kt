/*
 * Res prefixes every relative path with this package's composeResources folder before it reads
 * bytes or builds a URI. Its empty nested objects exist as receivers for extension accessors such
 * as Res.drawable.app_icon.
 */
package zendezo.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class)
internal object Res {
  @ExperimentalResourceApi
  public suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/zendezo.composeapp.generated.resources/${path}")

  @ExperimentalResourceApi
  public fun getUri(path: String): String = getResourceUri("composeResources/zendezo.composeapp.generated.resources/${path}")

  internal object array {
  }

  internal object drawable {
  }

  internal object font {
  }

  internal object plurals {
  }

  internal object string {
  }
}
