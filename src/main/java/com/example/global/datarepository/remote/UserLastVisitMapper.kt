/*
 * Builds a UserLastVisit from a timestamp that is multiplied by 1000 before Moment gets it, e.g.
 * 1700 becomes 1700000.
 */
package com.example.global.datarepository.remote

import com.lanrivel.moment.Moment
import com.example.global.datarepository.models.UserLastVisit

object UserLastVisitMapper : (Long) -> UserLastVisit {

    override fun invoke(timestamp: Long) =
        Moment(timestamp * 1000).let {
            UserLastVisit(it.lastOnline, it.isOnline)
        }
}
