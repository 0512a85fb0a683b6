/*
 * Marker type that every dispatched view model event implements.
 */
package com.ixvano.host.shared.viewmodels

interface IViewModelEvents
