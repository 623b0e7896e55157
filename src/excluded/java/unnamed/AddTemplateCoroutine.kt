/*
 * Adds a template to the stored session unless one with the same icon name is already there, or
 * creates session 1 holding only this template when no session exists.
 */
package unnamed

import android.text.TextUtils
import com.calmedor.photoframe.api.model.editor.Template
import com.calmedor.photoframe.api.model.session.Session
import java.util.ArrayList

suspend fun addTemplate(repository: TemplateRepository, template: Template) {
    val session = repository.sessionDao.getFirst()
    if(session != null) {
        var foundTemplate: Template? = null
        for(someTemplate in session.getTemplateList()!!)
            if(TextUtils.equals(someTemplate.getIconName(), template.getIconName())) {
                foundTemplate = someTemplate
                break
            }
        // A match on icon name alone counts as a duplicate, so nothing is written.
        if(foundTemplate == null) {
            session.getTemplateList()!!.add(template)
            repository.sessionDao.update(session)
        }
    } else {
        val templateList = ArrayList<Template>()
        templateList.add(template)
        repository.sessionDao.insert(Session(1, templateList))
    }
}
