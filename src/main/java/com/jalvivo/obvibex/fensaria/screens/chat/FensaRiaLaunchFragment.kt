/*
 * When its view is created, builds the chat SDK from two members of an injected object and then
 * navigates straight on to the chat destination.
 */
package com.jalvivo.obvibex.fensaria.screens.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.l_2
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import chat.ChatLaunchTarget
import chatsdk.ChatSdk
import com.jalvivo.workoutme.R
import io.getstream.chat.android.client.ChatClient
import javax.inject.Inject

public class FensaRiaLaunchFragment :
    Fragment(R.layout.fragment_chat_launch), ChatLaunchTarget {

    /**
     * This must be injected before onViewCreated, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    public lateinit var chatInitializer: l_2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These casts throw ClassCastException if the injected members hold other types.
        val client = chatInitializer.c as ChatClient
        val appContext = chatInitializer.b as Context
        // Set up the chat SDK before the chat screen is shown.
        ChatSdk.ChatSdkBuilder(appContext, client)
            .build()
        // This runs on every view creation, after the SDK is built, with no arguments or options.
        findNavController().navigate(R.id.action_show_chat, null, null)
    }
}
