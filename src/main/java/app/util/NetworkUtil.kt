/*
 * Reports whether the device has a usable network, through the ConnectivityManager of the
 * application instance. The check is redone on every read of isNetworkAvailable, because nothing
 * is cached. On API 29 and later, the active network must have both the INTERNET and the VALIDATED
 * capabilities. On earlier versions, it is enough that the active NetworkInfo reports connected.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.alrelio.lyracss.basecomponent.BaseApplication

class NetworkUtil {
    val isNetworkAvailable: Boolean
        get() {
            //获取手机所有连接管理对象
            val manager =
                BaseApplication.instance!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            //获取NetworkInfo对象
            if (Build.VERSION.SDK_INT >= 29) {
                //获取当前网络
                val network = manager.activeNetwork
                //获取当前网络的网络信息
                val networkCapabilities = manager.getNetworkCapabilities(network)
                // With no active network, getNetworkCapabilities yields null, and the result is
                // false.
                return if (networkCapabilities != null) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && networkCapabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        )
                    ) {
                        true
                    } else false
                } else {
                    false
                }
            } else {
                val networkInfo = manager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    return true
                }
            }
            // Reached only below API 29 when there is no active NetworkInfo or it is not
            // connected.
            return false
        }
}
