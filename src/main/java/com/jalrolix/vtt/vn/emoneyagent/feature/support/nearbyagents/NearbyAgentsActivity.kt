/*
 * Shows a map of agents around a position and opens an info sheet when one agent is tapped. Once
 * the map is ready, the screen checks fine location permission, then checks that GPS is on, then
 * centres on the last known location. A location update or a tap on the map takes the same path.
 * Each time it clears the map, drops a user pin, zooms to level 15 and passes the coordinates to
 * the presenter's search. showAgents swaps the clustered agent markers for whatever list it
 * receives. mMap, clusterManager and presenter are shared late-initialised state, so anything
 * touching the map must run after onMapReady.
 */
package com.jalrolix.vtt.vn.emoneyagent.feature.support.nearbyagents

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.clustering.ClusterManager
import com.jalrolix.vtt.vn.emoneyagent.R
import com.jalrolix.vtt.vn.emoneyagent.base.BaseActivity
import com.jalrolix.vtt.vn.emoneyagent.util.helper.NetworkUtils
import com.jalrolix.vtt.vn.emoneyagent.util.helper.ResourceHelper
import com.jalrolix.vtt.vn.emoneyagent.binding.NearbyAgentsBinding
import com.jalrolix.vtt.vn.emoneyagent.binding.NearbyAgentsInfoBinding
import com.jalrolix.vtt.vn.emoneyagent.data.model.NearByAgents
import com.jalrolix.vtt.vn.emoneyagent.data.model.NearbyAgentsClusterItem
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.exception.BaseException
import com.jalrolix.vtt.vn.emoneyagent.data.source.remote.request.NearByAgentsRequest
import kotlin.math.floor

class NearbyAgentsActivity : BaseActivity(), OnMapReadyCallback, LocationListener,
    NearbyAgentsView {

    private lateinit var locationManager: LocationManager
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private lateinit var clusterManager: ClusterManager<NearbyAgentsClusterItem>
    private lateinit var presenter: NearbyAgentsPresenter
    private lateinit var agentsInfoDialog: BottomSheetDialog
    private lateinit var mMap: GoogleMap
    /**
     * The two request codes tell a permission result apart from a return from the location
     * settings screen.
     */
    private val locationPermissionRequestCode = 100
    private val locationSettingsRequestCode = 101
    private val defaultZoom = 15f

    /**
     * Only warns: when offline it shows an alert whose OK just dismisses it, and the caller's
     * search still goes ahead.
     */
    private fun registerSmsReceiver() {
        if (!NetworkUtils.isConnected(this)) {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("No Internet Connection")
            builder.setMessage("No internet connection, please check your network and try again. Thank you!")
            builder.setPositiveButton("Ok", null)
            val dialog: AlertDialog = builder.create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    /**
     * The gate that runs once the map is ready: without fine location permission it explains and
     * asks, otherwise it goes on to the connectivity and GPS check.
     */
    private fun updatePanelPadding() {
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            showLocationPermissionDialog()
        } else {
            startSmsRetriever()
        }
    }

    /**
     * Reached from the map-ready gate and after permission is granted; it warns if offline, then
     * centres on the last location if GPS is on, or else asks the user to turn location services
     * on.
     */
    private fun startSmsRetriever() {
        registerSmsReceiver()
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            moveToLastLocation()
        } else {
            showLocationSettingsDialog()
        }

    }

    /**
     * The permission lint is suppressed; callers reach this after fine location is granted, or
     * from the my-location button, which appears only once the layer is enabled here or in
     * onLocationChanged.
     */
    @SuppressLint("MissingPermission")
    private fun moveToLastLocation() {
        mMap.isMyLocationEnabled = true
        fusedLocationProviderClient.flushLocations()
        fusedLocationProviderClient.lastLocation.addOnSuccessListener {
            // lastLocation can be null when the device has no recent fix; then the camera stays
            // put and no search is sent.
            if (it != null) {
                val pos = LatLng(it.latitude, it.longitude)
                val update = CameraUpdateFactory.newLatLngZoom(pos, defaultZoom)
                mMap.moveCamera(update)
                addUserMarker(pos)
                // Coordinates go to the request as decimal strings, e.g. 10.76 becomes "10.76".
                val request = NearByAgentsRequest(it.latitude.toString(), it.longitude.toString())
                presenter.searchAgents(request)
            }
        }
    }

    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionRequestCode)
    }

    /**
     * OK asks for the permission again; tapping outside doesn't dismiss the dialog, but back still
     * can.
     */
    private fun showLocationPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Permission")
        builder.setMessage("Location permission is needed")
        builder.setPositiveButton("Ok") { _, _ ->
            requestLocationPermission()
        }
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * OK opens the system location settings for a result, which onActivityResult picks up with
     * code 101.
     */
    private fun showLocationSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Not Found")
        builder.setMessage("Please turn on your location service.")
        builder.setPositiveButton("Ok") { _, _ ->
            startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                locationSettingsRequestCode
            )
        }
        val dialog: AlertDialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On return from settings, the dialog comes back while GPS is still off. Once it is on and
        // the permission is held, updates are subscribed instead of moveToLastLocation being
        // called, so centring waits for the first update.
        if (requestCode == locationSettingsRequestCode) {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                showLocationSettingsDialog()
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // At least 400 ms and 1000 m between updates, from network positioning when it
                    // is on and from GPS otherwise. Each update re-centres and searches again
                    // through onLocationChanged.
                    locationManager.requestLocationUpdates(
                        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER,
                        400,
                        1000f,
                        this@NearbyAgentsActivity
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<NearbyAgentsBinding>(this, R.layout.activity_nearby_agents)
        binding.setActivity(this)

        agentsInfoDialog = BottomSheetDialog(this)

        // The presenter is bound to this activity as its view.
        presenter = NearbyAgentsPresenterImpl(this)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // The rest of the flow starts in onMapReady; the cast throws if the fragment is not a
        // SupportMapFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.map)
        (fragment as SupportMapFragment).getMapAsync(this)
    }

    override fun onDestroy() {
        // Stops onLocationChanged from firing on a destroyed activity, since the subscription
        // lives on the system service.
        locationManager.removeUpdates(this)
        super.onDestroy()
    }

    /**
     * Same steps as moveToLastLocation, and the my-location layer is enabled here too, because
     * this path doesn't pass through that method.
     */
    @SuppressLint("MissingPermission")
    override fun onLocationChanged(location: Location) {
        location.let {
            val pos = LatLng(it.latitude, it.longitude)
            val update = CameraUpdateFactory.newLatLngZoom(pos, defaultZoom)
            mMap.isMyLocationEnabled = true
            mMap.moveCamera(update)
            addUserMarker(pos)
            val request = NearByAgentsRequest(it.latitude.toString(), it.longitude.toString())
            presenter.searchAgents(request)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == locationPermissionRequestCode) {
            // An empty result array, as when the request is interrupted, is treated as a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startSmsRetriever()
            } else {
                // The explanation is shown again only while the system still offers a rationale;
                // after a permanent denial nothing more happens and the map stays unlocated.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)){
                    showLocationPermissionDialog()
                }
            }
        }
    }

    override fun getModel() {
        pauseDelegate()
    }

    override fun dispose() {
        resumeDelegate()
    }

    /**
     * Replaces rather than merges: old items are cleared, one item is added per agent, and
     * cluster() re-renders; a null list leaves no agents shown.
     */
    override fun showAgents(agents: List<NearByAgents>?) {
        clusterManager.clearItems()
        agents?.forEach {
            clusterManager.addItem(NearbyAgentsClusterItem(it))
        }
        clusterManager.cluster()
    }

    /**
     * A fresh view and view model are inflated on each tap, but the one dialog is reused with its
     * content swapped.
     */
    private fun showAgentInfoSheet(item: NearbyAgentsClusterItem) {
        val view = layoutInflater.inflate(R.layout.layout_agents_nearby_info, null)
        val agentsInfoBinding = NearbyAgentsInfoBinding.bind(view)
        agentsInfoBinding?.setViewModel(AgentInfoViewModel(this, item))
        agentsInfoDialog.setContentView(view)
        agentsInfoDialog.show()
    }

    /**
     * A failed search changes nothing on screen.
     */
    override fun showError(error: BaseException) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    /**
     * The cluster manager must exist before the idle and marker listeners point at it and before
     * updatePanelPadding can lead to showAgents.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // A tap searches around the tapped point rather than the user, and needs no location
        // permission.
        val listener = GoogleMap.OnMapClickListener {
            registerSmsReceiver()
            val update = CameraUpdateFactory.newLatLngZoom(it, defaultZoom)
            mMap.moveCamera(update)
            addUserMarker(it)
            val request = NearByAgentsRequest(it.latitude.toString(), it.longitude.toString())
            presenter.searchAgents(request)
        }
        mMap.setOnMapClickListener(listener)
        val settings = mMap.uiSettings
        // Hides the map toolbar that a marker tap would otherwise show.
        settings.isMapToolbarEnabled = false

        clusterManager = ClusterManager(this, mMap)
        val clusterRenderer = AgentsClusterRenderer(this, mMap, clusterManager)
        clusterManager.setRenderer(clusterRenderer)

        // Zoom in one level, centred on the tapped cluster
        clusterManager.setOnClusterClickListener(ClusterManager.OnClusterClickListener<NearbyAgentsClusterItem> { cluster ->
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    cluster.position,
                    floor(mMap.cameraPosition.zoom.toDouble() + 1)
                        .toFloat()
                )
            ,300,null)
            // Returning true consumes the click; e.g. zoom 12.6 becomes floor(13.6) = 13, animated
            // over 300 ms.
            true
        })

        clusterManager.setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<NearbyAgentsClusterItem> {
            showAgentInfoSheet(it)
            true
        })

        // The cluster manager re-clusters when the camera settles and routes marker taps to the
        // two listeners above; without this, taps on agents do nothing.
        mMap.setOnCameraIdleListener(clusterManager)
        mMap.setOnMarkerClickListener(clusterManager)

        mMap.setOnMyLocationButtonClickListener(GoogleMap.OnMyLocationButtonClickListener {
            moveToLastLocation()
            // Returning false lets the map also run its default move to the user's location.
            return@OnMyLocationButtonClickListener false
        })

        updatePanelPadding()
    }

    /**
     * map.clear removes every marker, rendered agent markers included, so until new results arrive
     * only this pin is shown.
     */
    private fun addUserMarker(pos: LatLng) {
        mMap.clear()
        val currLocMarker = MarkerOptions()
        currLocMarker.position(pos)
        val bitmap =
            ResourceHelper.getScaledBitmap(this, R.drawable.pin, 100, 100)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        currLocMarker.icon(icon)
        mMap.addMarker(currLocMarker)
    }

}
