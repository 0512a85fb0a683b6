/*
 * Declares a contract with one suspending call, fetchMe, that returns nothing.
 */
package com.ixvano.host.features.user

interface UserDao {

    suspend fun fetchMe()
}
