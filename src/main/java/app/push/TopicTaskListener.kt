package app.push

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Logs how a topic call ended; operation 0 is a subscribe and 1 an unsubscribe.
 */
class TopicTaskListener(private val topic: String, private val operation: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val action = if (operation == 0) "subscribe" else "unsubscribe"
        if (task.isSuccessful) Log.d("TopicSubscriber", "$action $topic: done")
        else Log.w("TopicSubscriber", "$action $topic: failed", task.exception)
    }
}
