package com.qualario.agsconnecteddriver

import android.app.Activity
import android.app.NotificationManager
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import com.qualario.agsconnecteddriver.databinding.ActivityMessagesBinding
import com.qualario.agsconnecteddriver.ui.common.SlideInUpItemAnimator
import com.qualario.agsconnecteddriver.ui.common.SpeedyLinearLayoutManager
import com.qualario.agsconnecteddriver.ui.messages.MessagesViewModel
import com.qualario.agsconnecteddriver.utils.extension.hideKeyboard
import com.qualario.agsconnecteddriver.utils.setMutableTitle

/**
 * Actividad que se encarga de mostrar el listado de mensajes
 *
 */
class MessagesActivity : AppCompatActivity() {

    private lateinit var viewModel: MessagesViewModel
    private lateinit var binding: ActivityMessagesBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        //Se llama a la implementación de la superclase
        super.onCreate(savedInstanceState)

        //Se cancelan todas las notificaciones
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        //Se obtiene el los binding entre el layout y el estado de lavista
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messages)

        //Se asignan las propiedades y comportamientos del recyclerview
        binding.messagesList.layoutManager = SpeedyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
          binding.messagesList.itemAnimator = SlideInUpItemAnimator()

        //Se asigna el propietario del ciclo de vida
        binding.lifecycleOwner = this

        //Se obtiene el viewmodel de la actividad
        viewModel = ViewModelProviders.of(this).get(MessagesViewModel::class.java)
        // Set after lifecycleOwner so LiveData bound in the layout updates the views.
        binding.viewModel = viewModel


        //Se asigna el titulo de la ventana
        title = "Mensajes"

        //Se observan los cambios en el titulo del listado
        setMutableTitle(binding.messagesList, viewModel.messageListTile)

        //Se observan los cambios en el mensaje seleccionado
        viewModel.selectedMessage.observe(this, Observer { message ->

            Log.d("AGSConnectedDriver", "Mensaje seleccionado ${message}" )

            //Si se selecciona un mensaje
            if (message != null) {

                //Y el mensaje tiene un anexo
                if (message.attachmentId != null && message.attachmentId!!.isNotEmpty()) {

                    //Se muestra el detalle del mensaje
                    val intent = Intent(this, MessageDetailActivity::class.java)
                    // Only messages with a non-empty attachmentId open the detail screen;
                    // selecting any other message does nothing here.
                    intent.putExtra("MESSAGE", message)
                    startActivity(intent)

                    // Called right after startActivity so this slide replaces the default
                    // transition.
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
              }


        })

        //Cada vez que recibamos un nuevo mensaje
        viewModel.messageCount.observe(this, Observer {
            // Runs on every change of the count, including the first value, so the list jumps to
            // position 0 after each load.
            binding.messagesList.smoothScrollToPosition(0)
        })


        //Se observan los cambios en la informacion enviada al usuario
        viewModel.infoToUser.observe(this, Observer { info ->
            if (info != null) {
                showInfoMessage(info)
            }
        })

        //Se agrega la posibilidad de retroceder en el action bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.home)

        // Loading starts after every observer is attached, so the first results reach them.
        viewModel.loadMessages()

    }


    /**
     * Muestra el mensaje informativo
     */
    private fun showInfoMessage(info: String) {

        // The keyboard is closed first so it does not cover the snackbar.
        hideKeyboard()

        // LENGTH_INDEFINITE keeps the snackbar visible until "Cerrar" is pressed or another
        // snackbar replaces it.
        val snackBar = Snackbar.make(binding.root, info, Snackbar.LENGTH_INDEFINITE)
        snackBar.setAction("Cerrar") {
            snackBar.dismiss()
        }
        snackBar.show()
    }


    /**
     * Any request code is reloaded the same way; only RESULT_OK triggers a reload, so a cancelled
     * or failed screen leaves the list as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        //Si se presiono el boton aceptar
        if (resultCode == Activity.RESULT_OK) {
            //Se recargan los mensajes
            viewModel.loadMessages()

        }

    }


    override fun onBackPressed() {

        finish()
        // Reverse slide, mirroring the one used when opening a screen from here.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_main, menu)

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        return when (item?.itemId) {
            R.id.newMessage -> {

                val intent = Intent(this, NewMessageActivity::class.java)

                //Si hay un elemento seleccionado
                if (viewModel.selectedMessage.value != null) {

                    //Se envia el parametro con el destinatario por defecto
                    intent.putExtra("RECEIVER", viewModel.selectedMessage.value!!.userId)
                }
                // Request code 0 is not checked on return; onActivityResult reacts only to the
                // result code.
                startActivityForResult(intent, 0)

                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)

                true
            }


            // The up arrow closes the screen exactly like the back button.
            android.R.id.home -> {
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

}
