package app.connection

import java.util.TimerTask

class StaleEntryRemover(val store: TableCursorManager) : TimerTask() {
   override fun run() {
      // Holding the store lock keeps the cursor map unchanged while filtering and sending
      // keep-alives.
      synchronized(store) {
         // Entries that are neither pending nor expired are kept alive
         val activeEntries = store.cursors.values.filter { entry ->
            val isPending = entry.id == "pending"
            !(isPending && entry.id == "pending" || entry.expired)
         }

         for (entry in activeEntries) {
            store.keepCursorAlive(entry.id)
         }
      }
   }
}
