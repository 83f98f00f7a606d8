/*
 * Nullable, mutable latitudes and longitudes for four corners and a centre, plus a zoom level,
 * describing a map area.
 */
package com.ralretix.ora.model

class Coordinate(
    var leftTopLat: Double?,
    var rightTopLat: Double?,
    var leftBottomLat: Double?,
    var rightBottomLat: Double?,
    var leftTopLong: Double?,
    var rightTopLong: Double?,
    var leftBottomLong: Double?,
    var rightBottomLong: Double?,
    var centerLat: Double?,
    var centerLong: Double?,
    var zoomLevel: Int?
)
