/*
 * Tests the nearby-agents map screen without Play services by giving it a GoogleMap built on
 * dynamic proxies. fake answers any interface call with a default of the right type. map()
 * overrides the few delegate calls the screen makes, so that it keeps the screen's click listeners
 * and records every added marker in markers, and the tests then call those listeners directly. One
 * test taps the map and a marker and checks the intents that hand a place to Google Maps. The
 * other walks the permission prompt, the location settings screen and a live location update.
 */
package com.jalrolix.vtt.vn.emoneyagent.support

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.app.Application
import android.content.Context
import android.graphics.Point
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzaj
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.jalrolix.vtt.vn.emoneyagent.AppTest
import com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents.NearbyAgentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy

/**
 * Google Maps needs Play services, which Robolectric lacks: the map is a stand-in that records
 * what the app draws on it and hands back the taps, so everything else runs as the app's own code.
 */
class NearbyAgentsTest : AppTest() {

    /**
     * Every marker the screen adds, in order, paired with the proxy handed back for it. Entry 0 is
     * the pin for the searched point, and the agents follow.
     */
    private val markers = mutableListOf<Pair<MarkerOptions, zzt>>()
    /**
     * Kept from setOnMapClickListener so the test can call it as if the map had been tapped.
     */
    private var onMapClick: zzaj? = null
    private var onMarkerClick: zzar? = null

    /**
     * Builds a proxy of the given interface; answer is asked first, and if it returns Unit the
     * call falls through to the defaults below.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
            val a = args ?: emptyArray()
            // Args are null for calls without parameters, hence the empty array. Any value other
            // than Unit, null included, is returned as it is.
            val given = answer(m.name, a)
            when {
                given != Unit -> given
                // equals and hashCode go by identity, so the proxies behave correctly as keys or
                // set members.
                m.name == "equals" -> self === a[0]
                m.name == "hashCode" -> System.identityHashCode(self)
                // Primitive return types get false or zero, because a proxy that returns null for
                // a primitive throws when the value is unboxed.
                m.returnType == Boolean::class.javaPrimitiveType -> false
                m.returnType == Int::class.javaPrimitiveType -> 0
                m.returnType == Float::class.javaPrimitiveType -> 0f
                m.returnType == com.google.android.gms.dynamic.IObjectWrapper::class.java -> ObjectWrapper.wrap(Point())
                // Camera queries always get the same fixed position at zoom 15.
                m.returnType == CameraPosition::class.java -> CameraPosition(LatLng(11.56, 104.9), 15f, 0f, 0f)
                // The visible region spans latitudes -80 to 80 and longitudes -179 to 179, so
                // every agent position used here lies inside it.
                m.returnType == VisibleRegion::class.java -> LatLngBounds(LatLng(-80.0, -179.0), LatLng(80.0, 179.0))
                    .let { VisibleRegion(it.southwest, it.southwest, it.northeast, it.northeast, it) }
                // Any other interface return gets a fresh proxy, built recursively; IBinder, like
                // all remaining types, gets null.
                m.returnType.isInterface && m.returnType != android.os.IBinder::class.java -> fake(m.returnType)
                else -> null
            }
        } as T

    /**
     * Only the listener setters and addMarker are answered here; every other delegate call falls
     * through to fake's defaults.
     */
    private fun map(): GoogleMap = GoogleMap(fake(IGoogleMapDelegate::class.java) { name, a ->
        when (name) {
            "setOnMapClickListener" -> { onMapClick = a[0] as zzaj?; null }
            "setOnMarkerClickListener" -> { onMarkerClick = a[0] as zzar?; null }
            "addMarker" -> {
                val options = a[0] as MarkerOptions
                // The variable is lateinit because the answer closure refers to the very marker it
                // is building.
                lateinit var marker: zzt
                // The marker's getters echo its options, and its id is m plus its index in
                // markers, so the third marker is m2. zzj returns an identity hash when called
                // without arguments and an identity comparison when called with one.
                marker = fake(zzt::class.java) { n, b ->
                    when (n) {
                        "getPosition" -> options.position
                        "getTitle" -> options.title
                        "getSnippet" -> options.snippet
                        "getId" -> "m" + markers.indexOfFirst { it.second === marker }
                        "zzj" -> if (b.isEmpty()) System.identityHashCode(marker) else b[0] === marker
                        else -> Unit
                    }
                }
                // The marker is recorded before it is returned, so a later getId call finds its
                // index.
                markers.add(options to marker)
                marker
            }
            else -> Unit
        }
    })


    /**
     * Collects texts depth-first in child order; the take(2) check on the sheet below depends on
     * this order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun mapTapShowsTheNearbyAgentsAndTheirSheet() {
        login()
        // Installs proxies in both static factories so that calls the screen makes to them later
        // have something to answer.
        BitmapDescriptorFactory.zza(fake(zze::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        // Permission is granted and GPS turned on, so this test goes straight to the map without
        // prompts.
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = launch<NearbyAgentsActivity>()
        shadowOf(screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The screen receives the proxied map through a direct onMapReady call.
        screen.onMapReady(map())

        // a tap on the map searches around that point: the pin, then a marker per agent in range
        onMapClick!!.onMapClick(LatLng(11.5600, 104.9000))
        // Three markers are expected: the pin for the tapped point and two agents.
        waitFor("the agents' markers") { markers.size == 3 }
        assertEquals(setOf("Sok Dara shop", "Chan Sophea mart"), markers.drop(1).map { it.first.title }.toSet())

        // tapping an agent's marker opens its sheet; its actions hand the place to Google Maps
        val marker = markers.first { it.first.title == "Chan Sophea mart" }.second
        // The marker proxy itself is passed in, so the screen reads the title and position through
        // its getters.
        onMarkerClick!!.zza(marker)
        val sheet = ShadowDialog.getLatestDialog()
        val content = sheet.findViewById<ViewGroup>(android.R.id.content)
        waitFor("the sheet's texts") { texts(content).contains("Chan Sophea mart") }
        assertEquals(listOf("Chan Sophea mart", "Norodom Blvd, Phnom Penh"), texts(content).filter { it.isNotEmpty() }.take(2))
        // The sheet's clickable LinearLayouts, in layout order, are its actions: the first starts
        // navigation and the second starts a geo intent aimed at the maps app.
        val actions = all(content).filter { it is LinearLayout && it.hasOnClickListeners() }
        tap(actions[0])
        assertEquals("google.navigation:q=11.5564,104.9282", startedBy(screen)!!.data.toString())
        tap(actions[1])
        val geo = startedBy(screen)!!
        assertEquals("geo:11.5564,104.9282?q=11.5564,104.9282(Chan Sophea mart)", geo.data.toString())
        assertEquals("com.google.android.apps.maps", geo.`package`)
    }

    private fun ok() {
        // Taps the latest AlertDialog's positive button, then idles the main looper so whatever
        // the tap posted runs before the next step.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun permissionThenLocationSettingsThenLiveLocation() {
        login()
        BitmapDescriptorFactory.zza(fake(zze::class.java))
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate::class.java))
        val screen = launch<NearbyAgentsActivity>()
        val location = screen.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is off and no permission has been granted, so the screen begins with the permission
        // explanation.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        screen.onMapReady(map())

        // no permission yet: the explanation, then the system prompt, answered "allow"
        ok()
        // The request must ask for fine location and nothing else.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        shadowOf(RuntimeEnvironment.getApplication() as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Robolectric does not answer the request by itself, so the grant is delivered by hand,
        // with the request code 100 the screen is given back.
        screen.onRequestPermissionsResult(100, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), intArrayOf(PackageManager.PERMISSION_GRANTED))

        // location off: the settings screen, and back with it on, live updates drive the search
        ok()
        // The second OK must open the system location settings.
        val settings = startedBy(screen)!!
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The screen gets its settings result after GPS has been enabled; the simulated fix that
        // follows then drives the search.
        shadowOf(screen).receiveResult(settings, Activity.RESULT_OK, null)
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 13.35; longitude = 103.86 })
        // Two markers are expected: the pin for the reported position and the one agent near it.
        waitFor("the agent near that place") { markers.size == 2 }
        assertEquals("Angkor agent", markers[1].first.title)
    }
}
