/*
 * Three lambdas sit behind one kind switch. Kind 0 adds a ChartState built from the captured
 * AppServices to a state builder block. Kind 1 reads every notification-filter row into a list.
 * Any other kind stores the input User on the captured ChatHeaderViewModel's userHolder. Kinds 0
 * and 2 return Unit.
 */
package app.effects3

import androidx.sqlite.SQLiteConnection
import app.health.NotificationFilterDao_Impl
import app.miberio.dsl.InStateBuilderBlock
import app.wearable.health.IxviBexFilterEntity
import chat.header.viewmodel.ChatHeaderViewModel
import io.getstream.chat.android.models.User

class IxviBexAction(
    private val kind: Int,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val owner = captured as AppServices
            val block = input as InStateBuilderBlock<*, *>
            block.addUnordered(ChartState(owner))
            Unit
        }
        1 -> {
            val dao = captured as NotificationFilterDao_Impl
            val connection = input as SQLiteConnection
            // The select order fixes the column indexes read below: 0 is the type text, 1 is the
            // package name, and 2 is the allowed flag.
            val statement = connection.prepare("SELECT `band_notifications_filter`.`type_notifications` AS `type_notifications`, `band_notifications_filter`.`package_name` AS `package_name`, `band_notifications_filter`.`is_allowed` AS `is_allowed` FROM band_notifications_filter")
            try {
                val list = ArrayList<IxviBexFilterEntity>()
                while (statement.step()) {
                    var isAllowed = false
                    val typeText = statement.getText(0)
                    // The stored text is turned back into a type by the DAO captured with this
                    // lambda.
                    val type = dao.parseNotificationsType(typeText)
                    val packageName = statement.getText(1)
                    // The flag is stored as an integer, so 1 becomes true and 0 leaves isAllowed
                    // false.
                    if (statement.getLong(2).toInt() != 0) {
                        isAllowed = true
                    }
                    list.add(IxviBexFilterEntity(type, packageName, isAllowed))
                }
                // An empty table yields an empty list, and finally closes the statement on both
                // return and exception.
                list
            } finally {
                statement.close()
            }
        }
        else -> {
            val viewModel = captured as ChatHeaderViewModel
            val user = input as User
            viewModel.userHolder.setUser(user)
            Unit
        }
    }
}
