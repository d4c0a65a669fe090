/*
 * Copies a loaded user's photo, name and last visit with online state into the view model's
 * LiveData. postValue lets this run off the main thread.
 */
package com.example.chat.dialog.presentation

import com.lanrivel.izi.authuserapi.models.UserNameAndPhoto
import com.example.global.datarepository.models.UserLastVisit

internal class RoomLoadedUserHandler(private val viewModel: DialogViewModel) :
    Function1<UserNameAndPhoto, Unit> {
    override fun invoke(it: UserNameAndPhoto) {
        viewModel._userImageUrl.postValue(it.photo)
        viewModel._userName.postValue(it.name)
        viewModel.lastVisit.postValue(UserLastVisit(it.lastVisit, it.isOnline))
    }
}
