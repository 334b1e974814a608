/*
 * Inflates an activity's or fragment's ViewBinding without naming its class. resolveBinding finds
 * the binding class in a generic superclass, and each caller calls that class's static inflate by
 * reflection. A ViewDataBinding result also gets a lifecycle owner so its LiveData bindings
 * update.
 */
package com.veldara.company.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Both functions share the JVM name inflateBinding, and Java tells them apart by their parameter
 * types.
 */
@JvmName("inflateBinding")
fun <VB : ViewBinding> AppCompatActivity.inflateActivityBinding(): VB {
    return resolveBinding<VB>(this) { clazz ->
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as VB
    }.also { binding ->
        // 自动设置 DataBinding 生命周期
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
    }
}

@JvmName("inflateBinding")
fun <VB : ViewBinding> Fragment.inflateFragmentBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    attachToParent: Boolean
): VB {
    return resolveBinding<VB>(this) { clazz ->
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        method.invoke(null, inflater, container, attachToParent) as VB
    }.also { binding ->
        // 自动设置 DataBinding 生命周期
        if (binding is ViewDataBinding) {
            // The fragment's view lifecycle is used rather than the fragment, so binding observers
            // end with the view.
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }
}

private fun <VB : ViewBinding> resolveBinding(
    obj: Any,
    inflate: (Class<VB>) -> VB
): VB {
    var superClass: Type? = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass.superclass
    // superClass is the generic form of clazz, and both step up together. For HomeFragment :
    // BaseFragment<FragmentHomeBinding>(), the first pass inflates FragmentHomeBinding.
    while (clazz != null) {
        if (superClass is ParameterizedType) {
            try {
                // A type argument that is not a Class, or a class without a matching inflate,
                // sends the search one level higher.
                val vbClazz = superClass.actualTypeArguments[0] as Class<VB>
                return inflate(vbClazz)
            } catch (e: NoSuchMethodException) {
                // ignored
            } catch (e: ClassCastException) {
                // ignored
            } catch (e: InvocationTargetException) {
                // Errors thrown inside inflate itself are rethrown unwrapped instead of being
                // skipped.
                throw e.targetException
            }
        }
        superClass = clazz.genericSuperclass
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("没有找到ViewBinding泛型")
}
