/*
 * Provides a kotlinx.serialization encoder base and a companion of static helpers. The encoder
 * sends every element call through onElementStart and then a per-type encode method, which rejects
 * the value until a subclass overrides it. The helpers write length-prefixed sections into an
 * Android Parcel and render the Compose UI for a dialog, selection handles, a box and the pack
 * settings screen with its editor. They also save edited packs, find semantics nodes in a modifier
 * chain and offer suspending HTTP and pointer helpers plus small conversions. Each Compose
 * function folds its arguments' change state into a dirty bitmask, skips when nothing changed,
 * reads remembered slots in a fixed order and registers a restart block so its group can be
 * recomposed alone. The pack screen, the editor, startEditing and savePack all share the same
 * StateValue objects for the editing key, the input texts and the error, and editor state moves
 * between them through those objects.
 */
package app.packs

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.Window
import androidx.compose.ui.platform.LocalView
import api.ApiClient
import api.ConnectionCallbacks
import api.ConnectionFailedListener
import app.packing.QuantityParser as PackCatalog
import app.packing.PackRow
import app.packing.Parsed as ProductMatch
import collection.NodeVector
import compat.WindowFitting
import composable.ComposableBlock
import composable.ComposableBlocks
import okhttp3.internal.connection.RealCall
import content.DialogContent
import content.DialogUpdate
import core.Globals
import draw.CacheScope
import drawing.DrawOps
import drawing.HandleDrawScope
import fetch.ReadResponseBlock
import fetch.ResponseCallback
import font.FontResolver
import app.i18n.StringResources as Templates
import geom.Offsets
import gestures.GestureLoop
import graphics.CanvasHolder
import graphics.ColorValues
import graphics.GraphicsHelpers
import graphics.ImageHandle
import handlers.CancelHandler
import helpers.Outlined
import okhttp3.Request as HttpRequest
import app.i18n.StringResources as Translations
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder
import layout.Arrangements
import layout.Columns
import layout.Rows
import layout.Spacers
import listeners.ConnectionListener
import measure.Sizes
import measure.Styles
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Response as HttpResponse
import okhttp3.Protocol
import node.AttachedNode
import node.DelegatingNode
import node.NodeHelpers
import node.NodeProperties
import node.SemanticsCarrier
import node.TreeNode
import ordering.RowComparator
import platform.PlatformLocals
import pm.zappy.list.core.PackSetting
import pointer.GestureInput
import pointer.PointerChange
import pointer.PointerEvents
import pointer.PointerPass
import pointer.PointerScope
import runtime.ComposeContext
import runtime.ComposerConstants
import runtime.RuntimeHelpers
import runtime.Sentinel
import runtime.StateValue
import saveable.StateHelpers
import app.ui2.ButtonVariant as ButtonKind
import screens.ButtonLabels
import app.ui2.PackSettingsSaveAction as PackActions
import app.ui2.PackSettingsContent as PacksContent
import screens.ScreenRestart
import app.ui2.StateSetAction as StateReset
import app.ui2.TextChangeCallback as StateSetter
import screens.Tasks
import app.ui2.TextStyles
import app.ui2.ThemeUtils as Theme
import app.ui2.ShareTheme as ThemeColors
import app.ui2.ButtonKt as Widgets
import scroll.DefaultScrollParent
import scroll.ScrollKeys
import scroll.ScrollParent
import selection.BoxRestart
import selection.GroupHelper
import selection.GroupRestart
import selection.HandleContent
import selection.HandleDrawing
import selection.HandleIconRestart
import selection.HandlePositionProvider
import selection.HandleSemantics
import selection.HandleSize
import selection.OffsetProvider
import selection.RectProvider
import selection.SelectionHandleRestart
import semantics.SemanticsHelpers
import semantics.SemanticsTreeNode
import shape.RoundedShapes
import shapes.Bounds
import app.sync.AccountSession as AppModel
import style.TextAppearance
import tasks.SavePacksTask
import text.TextDirection
import textlayout.LayoutInputs
import ui.EmptyModifier
import ui.ModifierNode
import ui.Placement
import ui.Placements
import app.ui.lists.UiHelpers
import ui.UiModifier
import unit.DensityInfo
import unit.Direction
import unit.FixedDensity
import window.DialogIdFactory
import window.DialogSettings
import window.DialogWrapper
import window.EmptyBoxPolicy
import window.PopupSettings
import window.Popups

/**
 * A base class for encoders.
 *
 * [endStructure] does nothing unless overridden.
 *
 * Element-encoding functions call [onElementStart] to handle any element,
 * then the corresponding type-specific encoding function (e.g. [encodeDouble] for [encodeDoubleElement]).
 * Values are rejected by [encodeUnsupported] unless the matching function is overridden.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class BaseEncoder :
    Encoder,
    CompositeEncoder {

    /**
     * Marks the element, then uses Encoder's default nullable path. A null value is handed to
     * encodeNull, which throws in this base, so a subclass that must write nulls has to override
     * encodeNull.
     */
    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        // onElementStart always runs before the value is written, so a subclass can record the
        // element's name or index and then emit the value that belongs to it.
        onElementStart(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    /**
     * Same two-step pattern as every other *Element method. Overriding only encodeFloat is enough
     * to support float properties, because this method forwards to it.
     */
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        onElementStart(descriptor, index)
        encodeFloat(value)
    }

    /**
     * With no override, every Int ends in encodeUnsupported. For example, 5 raises a
     * SerializationException whose message names class kotlin.Int and the concrete encoder class.
     */
    override fun encodeInt(value: Int) {
        encodeUnsupported(value)
    }

    override fun encodeFloat(value: Float) = encodeUnsupported(value)
    /**
     * Throws directly rather than through encodeUnsupported, because there is no value whose class
     * could be named in the message.
     */
    override fun encodeNull(): Unit =
        throw SerializationException("'null' is not supported by default")


    /**
     * Forwards to encodeDouble, which rejects the value unless overridden.
     */
    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        onElementStart(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeLong(value: Long) = encodeUnsupported(value)


    /**
     * Marks the element, then asks encodeInline for an encoder using the element's own descriptor,
     * not the containing class's descriptor.
     */
    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        onElementStart(descriptor, index)
        // encodeInline returns this, so the inline value's underlying value is written by the same
        // encoder through its plain encodeX method.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    override fun encodeDouble(value: Double)  = encodeUnsupported(value)
    override fun encodeShort(value: Short) = encodeUnsupported(value)
    /**
     * Forwards to encodeChar after marking the element; a Char is rejected unless encodeChar is
     * overridden.
     */
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        onElementStart(descriptor, index)
        encodeChar(value)
    }

    override fun encodeChar(value: Char) = encodeUnsupported(value)

    /**
     * Forwards to encodeShort after marking the element; a Short is rejected unless encodeShort is
     * overridden.
     */
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        onElementStart(descriptor, index)
        encodeShort(value)
    }

    /**
     * collectionSize is ignored, and a collection opens exactly like a class structure. A subclass
     * that needs the element count must override this method.
     */
    override fun beginCollection(
        descriptor: SerialDescriptor,
        collectionSize: Int
    ): CompositeEncoder {
        return beginStructure(descriptor)
    }
    /**
     * The serializer of the element value calls back into this encoder, so nested objects reach
     * beginStructure and the *Element methods in turn.
     */
    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        onElementStart(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * Hands control to the serializer, which drives all further calls on this encoder. Nesting
     * therefore recurses through the serializer rather than through code here.
     */
    override fun <T> encodeSerializableValue(serializer: SerializationStrategy<T>, value: T) {
        serializer.serialize(this, value)
    }

    /**
     * Forwards to encodeByte after marking the element; a Byte is rejected unless encodeByte is
     * overridden.
     */
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        onElementStart(descriptor, index)
        encodeByte(value)
    }

    override fun encodeByte(value: Byte) = encodeUnsupported(value)

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        onElementStart(descriptor, index)
        encodeLong(value)
    }

    override fun encodeBoolean(value: Boolean) = encodeUnsupported(value)
    /**
     * Always true, so properties whose value equals their declared default are still passed to the
     * encoder and are never dropped.
     */
    override fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    /**
     * Forwards to encodeBoolean, which rejects the value unless overridden.
     */
    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        onElementStart(descriptor, index)
        encodeBoolean(value)
    }

    override fun encodeString(value: String) = encodeUnsupported(value)

    /**
     * Forwards to encodeString; a subclass that accepts strings overrides encodeString, not this
     * method.
     */
    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        onElementStart(descriptor, index)
        encodeString(value)
    }

    /**
     * Hook with an empty body. Every *Element method calls it before writing, so this is the
     * single place where a subclass learns which descriptor and index come next.
     */
    open fun onElementStart(descriptor: SerialDescriptor, index: Int) {

    }

    /**
     * Shared rejection path for all primitive encode methods. Its message uses the runtime classes
     * of both the value and the encoder.
     */
    open fun encodeUnsupported(value: Any): Unit =
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")

    /**
     * Returns the same instance, so nested structures share one encoder and no depth is tracked
     * unless a subclass adds it here and in endStructure.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        return this
    }

    /**
     * Empty, matching beginStructure, which opens nothing to close.
     */
    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Returning this means inline classes are written as their underlying value with no wrapper.
     */
    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int){
        onElementStart(descriptor, index)
        encodeInt(value)
    }

    /**
     * Precondition: callbacks and failedListener must also implement ConnectionListener. The casts
     * throw ClassCastException otherwise, before buildClient runs.
     */
    open fun createClient(
        context: Context,
        looper: Looper,
        settings: HttpRequest,
        options: Any?,
        callbacks: ConnectionCallbacks,
        failedListener: ConnectionFailedListener
    ): ApiClient {
        return buildClient(context, looper, settings, options, callbacks as ConnectionListener, failedListener as ConnectionListener)
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it, so createClient works
     * only in subclasses that supply a client.
     */
    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: HttpRequest,
        options: Any?,
        callbacks: ConnectionListener,
        failedListener: ConnectionListener
    ): ApiClient {
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        /**
         * A null bundle writes nothing at all, not even a header. A reader of the parcel therefore
         * sees the field as absent rather than null.
         */
        @JvmStatic
        fun Parcel.writeBundleSection(index: Int, bundle: Bundle?) {
            if (bundle == null) return
            // Every *Section writer follows the same three steps: write a header with a
            // placeholder length, write the body, then patch the placeholder with the body's byte
            // length.
            val start = beginParcelSection(this, index)
            writeBundle(bundle)
            endParcelSection(this, start)
        }

        /**
         * Null writes nothing, like the other section writers.
         */
        @JvmStatic
        fun Parcel.writeByteArraySection(index: Int, bytes: ByteArray?) {
            if (bytes == null) return
            val start = beginParcelSection(this, index)
            writeByteArray(bytes)
            endParcelSection(this, start)
        }

        /**
         * Null writes nothing; otherwise the binder is written as a strong binder inside a
         * length-prefixed section.
         */
        @JvmStatic
        fun Parcel.writeBinderSection(index: Int, binder: IBinder?) {
            if (binder == null) return
            val start = beginParcelSection(this, index)
            writeStrongBinder(binder)
            endParcelSection(this, start)
        }

        /**
         * The Parcelable writes itself directly into this parcel, with the given flags, between
         * the section header and the length patch.
         */
        @JvmStatic
        fun Parcel.writeParcelableSection(index: Int, parcelable: Parcelable?, flags: Int) {
            if (parcelable == null) return
            val start = beginParcelSection(this, index)
            parcelable.writeToParcel(this, flags)
            endParcelSection(this, start)
        }

        /**
         * Null writes nothing; an empty string still gets a header and a body.
         */
        @JvmStatic
        fun Parcel.writeStringSection(index: Int, value: String?) {
            if (value == null) return
            val start = beginParcelSection(this, index)
            writeString(value)
            endParcelSection(this, start)
        }

        /**
         * Null writes nothing; an empty list still gets a section whose body holds the list's own
         * encoding.
         */
        @JvmStatic
        fun Parcel.writeStringListSection(index: Int, list: ArrayList<String>?) {
            if (list == null) return
            val start = beginParcelSection(this, index)
            writeStringList(list)
            endParcelSection(this, start)
        }

        /** Writes a section header with a placeholder length and returns where the section body starts. */
        @JvmStatic
        fun beginParcelSection(parcel: Parcel, index: Int): Int {
            // Sets all upper 16 bits of the header and leaves index in the low 16, so index must
            // lie in 0..65535. The second int is a zero placeholder for the section length.
            parcel.writeInt(index or -0x10000)
            parcel.writeInt(0)
            // The returned position is right after the placeholder. endParcelSection relies on
            // that, because it finds the length slot at start - 4.
            return parcel.dataPosition()
        }

        /** Fills in the length of the section that starts at [start]. */
        @JvmStatic
        fun endParcelSection(parcel: Parcel, start: Int) {
            // Example: header at 0, placeholder at 4, start 8, and 12 body bytes leave end at 20.
            // The code seeks to 4, writes 12, then returns to 20 so later writes append after the
            // section.
            val end = parcel.dataPosition()
            parcel.setDataPosition(start - 4)
            parcel.writeInt(end - start)
            parcel.setDataPosition(end)
        }

        @JvmStatic
        fun Parcel.writeShortPair(index: Int, value: Int) {
            // Packs index into the low 16 bits and value into the high 16 bits of one int. For
            // example, index 3 and value 5 give 3 or 0x50000 = 327683. index must fit in 16 bits,
            // or its high bits mix with value.
            writeInt((index  or (value shl 16)))
        }

        @JvmStatic
        fun Parcel.writeParcelableArraySection(index: Int, parcelables: Array<Parcelable?>?, flags: Int) {
            if (parcelables == null) return
            val start = beginParcelSection(this, index)
            writeInt(parcelables.size)
            for (i in parcelables.indices) {
                val parcelable = parcelables[i]
                if (parcelable == null) {
                    writeInt(0)
                } else {
                    // Writes 1 as a placeholder, writes the element, then seeks back and
                    // overwrites the 1 with the content's byte length. It then returns to
                    // contentEnd so the next element follows.
                    val lengthPos = dataPosition()
                    writeInt(1)
                    val contentStart = dataPosition()
                    parcelable.writeToParcel(this, flags)
                    val contentEnd = dataPosition()
                    setDataPosition(lengthPos)
                    writeInt((contentEnd - contentStart))
                    setDataPosition(contentEnd)
                }
            }
            endParcelSection(this, start)
        }

        @JvmStatic
        fun Parcel.writeParcelableList(index: Int, list: List<Parcelable?>?) {
            if (list == null) return
            val start = beginParcelSection(this, index)
            writeInt(list.size)
            for (i in list.indices) {
                val parcelable = list[i]
                if (parcelable == null) {
                    writeInt(0)
                } else {
                    val lengthPos = dataPosition()
                    writeInt(1)
                    val contentStart = dataPosition()
                    parcelable.writeToParcel(this, 0)
                    val contentEnd = dataPosition()
                    setDataPosition(lengthPos)
                    writeInt((contentEnd - contentStart))
                    setDataPosition(contentEnd)
                }
            }
            endParcelSection(this, start)
        }

        /**
         * Shows content in a dialog window. The DialogWrapper is rebuilt when the view or density
         * changes, is disposed through a disposable effect, and is brought up to date with the
         * latest dismiss callback, settings and layout direction after every composition.
         */
        @JvmStatic
        fun dialog(
            onDismissRequest: Function0<*>,
            properties: DialogSettings,
            content: ComposableBlock,
            composer: ComposeContext,
            changed: Int
        ) {
            // Opens a restart group so this call can later be recomposed on its own through the
            // update block set at the end.
            composer.startRestartGroup(-2032877254)
            var dirty: Int
            // Each argument gets a 3-bit slot in dirty: bits 1-3 for onDismissRequest, 4-6 for
            // properties and 7-9 for content. When the caller left a slot empty, it is filled with
            // 4 for changed or 2 for unchanged, shifted into that slot.
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismissRequest)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(properties)) 32 else 16
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.changedInstance(content)) 256 else 128) else dirty
            // 0x93 tests bit 0 plus the unchanged bit of each slot, and 146 means all three are
            // marked unchanged with bit 0 clear. Only then, and only while the composer allows
            // skipping, is the whole body skipped.
            if ((flags and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The host view, density and layout direction come from composition locals and are
                // passed to the wrapper and the update action.
                val view = composer.consume(LocalView) as View
                val density = composer.consume(PlatformLocals.LOCAL_DENSITY) as DensityInfo
                val layoutDirection = composer.consume(PlatformLocals.LOCAL_DIRECTION) as Direction
                val parentContext = RuntimeHelpers.rememberParentContext(composer)
                val currentContent = RuntimeHelpers.rememberUpdated(content, composer)
                // The dialog id is kept in a saved slot with no keys, so the same UUID is reused
                // on every recomposition of this call.
                val dialogId = StateHelpers.rememberSaved(arrayOf<Any>(), null, DialogIdFactory.INSTANCE, composer, 3072, 6) as UUID
                // Only a change of view or density forces a new wrapper. Dismiss callback,
                // settings and direction changes go through the update action instead.
                val invalid = composer.changed(view) or composer.changed(density)
                var wrapperSlot = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The slot holds the sentinel EMPTY on first composition, which is also when the
                // wrapper is created.
                if (invalid || wrapperSlot === empty) {
                    val created = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)
                    wrapperSlot = created
                    val wrappedContent = DialogContent(currentContent, 3)
                    val block = ComposableBlock(488261145, wrappedContent, true)
                    val layout = created.layout
                    // The parent composition context and the content must be set on the wrapper's
                    // layout before createComposition, so the dialog content composes as a child
                    // of this composition and sees its locals.
                    layout.setParentCompositionContext(parentContext)
                    layout.content.value = block
                    layout.createOnAttach = true
                    layout.createComposition()
                    composer.updateRememberedValue(wrapperSlot)
                }
                val wrapper = wrapperSlot as DialogWrapper
                val wrapperChanged = composer.changedInstance(wrapper)
                var disposer = composer.rememberedValue()
                // A new disposer is built whenever the wrapper instance changes, so the disposable
                // effect below is keyed to the current wrapper.
                if (wrapperChanged || disposer === empty) {
                    disposer = window.DialogDisposer(wrapper, 0)
                    composer.updateRememberedValue(disposer)
                }
                RuntimeHelpers.disposableEffect(wrapper, disposer as Function1<*, *>, composer)
                // (flags and 0xe) == 4 means onDismissRequest changed, and (flags and 0x70) == 32
                // means properties changed. Either, or a new wrapper or direction, rebuilds the
                // update action.
                val updateNeeded = composer.changedInstance(wrapper) or ((flags and 0xe) == 4) or
                    ((flags and 0x70) == 32) or composer.changed(layoutDirection)
                var update = composer.rememberedValue()
                if (updateNeeded || update === empty) {
                    update = DialogUpdate(wrapper, onDismissRequest, properties, layoutDirection, 2)
                    composer.updateRememberedValue(update)
                }
                // The update action runs as a side effect after every successful composition,
                // pushing the current dismiss callback, settings and direction into the wrapper.
                RuntimeHelpers.sideEffect(update as Function0<*>, composer)
            }
            // The update block is set only when a restart scope is returned. It calls back with
            // the original arguments and changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GroupRestart(onDismissRequest, properties, content, changed, 1)
            }
        }

        /**
         * Places content in a popup whose position comes from offsetProvider and alignment. The
         * position provider is rebuilt only when either of those changes.
         */
        @JvmStatic
        fun handlePopup(
            offsetProvider: OffsetProvider,
            alignment: Placement,
            content: ComposableBlock,
            composer: ComposeContext,
            changed: Int
        ) {
            composer.startRestartGroup(476043083)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When bit 8 is set in changed, the caller asks for an identity comparison, so
                // changedInstance is used instead of changed.
                dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changed(alignment)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 256 else 128
            }
            // Skips only when all three argument slots report unchanged, as in dialog.
            if ((dirty and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // Rebuilds the provider if alignment changed (slot value 32), or offsetProvider
                // changed, either by its slot reporting 4 or, in identity mode, by a fresh
                // identity check.
                val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
                    (if ((dirty and 0xe) == 4 || (dirty and 8) != 0 && composer.changed(offsetProvider)) 1 else 0)
                var provider = composer.rememberedValue()
                if (invalid != 0 || provider === ComposerConstants.EMPTY) {
                    provider = HandlePositionProvider(alignment, offsetProvider)
                    composer.updateRememberedValue(provider)
                }
                // ((dirty shl 3) and 0x1c00) moves content's slot from bits 7-9 to bits 10-12, the
                // popup's fourth-argument slot, so the popup can skip unchanged content.
                Popups.popup(
                    provider as HandlePositionProvider, null, PopupSettings(false, true, true, 1, true, false), content,
                    composer, ((dirty shl 3) and 0x1c00) or 0x180, 2
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = GroupRestart(offsetProvider, alignment, content, changed, 0)
            }
        }

        /**
         * Builds the pack list: every catalog default comes first in catalog order, showing the
         * user's override when present, followed by the user's custom packs sorted by
         * RowComparator. It also holds all editor and lookup state in remembered slots and hands
         * everything to PacksContent inside a page.
         */
        @JvmStatic
        fun packsScreen(changed: Int, composer: ComposeContext) {
            composer.startRestartGroup(-1621879119)
            // With changed == 0, no argument forces recomposition, so an unchanged screen is
            // skipped when the composer allows it.
            if (changed == 0 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val app = global.Globals.app
                val colors = composer.consume(Theme.localTheme) as ThemeColors
                val settings: Map<String, PackSetting> = app.packSettings()
                val defaults: LinkedHashMap<String, PackSetting> = PackCatalog.PACK_SETTINGS
                val defaultRows = ArrayList<PackRow>(defaults.size)
                // shown is the override when one exists, otherwise the default, so a row always
                // displays the values in effect.
                for ((key, value) in defaults) {
                    val setting = settings[key]
                    val shown = setting ?: value
                    val product = shown.product
                    val modified: Boolean
                    if (setting != null) {
                        // A hidden override always counts as modified. A visible one counts only
                        // if its content, compared with hidden cleared, differs from the default.
                        // Example: an override equal to the default except hidden=false gives
                        // modified false.
                        if (setting.off != true) {
                            modified = !PackCatalog.sameSetting(PackSetting(setting.product, setting.name, setting.sizes, null), value)
                        } else {
                            modified = true
                        }
                    } else {
                        modified = false
                    }
                    // hidden is true only for an override with hidden == true; a default without
                    // an override is never hidden.
                    val hidden = setting != null && setting.off == true
                    defaultRows.add(PackRow(key, product, shown.name, shown.sizes, true, modified, hidden))
                }
                // Custom packs are the settings whose keys are not catalog defaults. Overrides of
                // defaults were already handled above and are excluded here.
                val customSettings = LinkedHashMap<String, PackSetting>()
                for ((key, value) in settings) {
                    if (!defaults.containsKey(key)) {
                        customSettings[key] = value
                    }
                }
                val customRows = ArrayList<PackRow>(customSettings.size)
                // Custom rows are never built-in and never modified; only their hidden flag comes
                // from the setting.
                for ((key, value) in customSettings) {
                    val hidden = value.off == true
                    customRows.add(PackRow(key, value.product, value.name, value.sizes, false, false, hidden))
                }
                // Example: defaults {a} and settings {a hidden, b} give a hidden, modified row a,
                // followed by custom row b.
                val rows = ArrayList(defaultRows + customRows.sortedWith(RowComparator(7)))
                // Each remembered state sits in its own group and is read in the same order on
                // every composition. Reordering these reads would hand a slot's value to the wrong
                // state.
                composer.startReplaceGroup(-1459567863)
                var lookupSlot = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                val policy = Sentinel.STRUCTURAL_POLICY
                if (lookupSlot === empty) {
                    // The lookup state starts with a non-blank text, so findMatch already runs on
                    // the first composition.
                    lookupSlot = RuntimeHelpers.mutableValueOf("8 oeufs", policy)
                    composer.updateRememberedValue(lookupSlot)
                }
                val lookupText = lookupSlot as StateValue
                composer.end(false)
                val match: ProductMatch?
                if (!(lookupText.value as String).isBlank()) {
                    match = PackCatalog.parseQuantity(lookupText.value as String, app.products())
                } else {
                    match = null
                }
                composer.startReplaceGroup(-1459561235)
                var editingSlot = composer.rememberedValue()
                if (editingSlot === empty) {
                    editingSlot = RuntimeHelpers.mutableValueOf(null, policy)
                    composer.updateRememberedValue(editingSlot)
                }
                val editingKey = editingSlot as StateValue
                // nextRemembered reads the next remembered slot under its own group key, keeping
                // the input states apart.
                var productSlot = GroupHelper.nextRemembered(composer, false, -1459559262)
                if (productSlot === empty) {
                    productSlot = RuntimeHelpers.mutableValueOf("", policy)
                    composer.updateRememberedValue(productSlot)
                }
                val productInput = productSlot as StateValue
                var nameSlot = GroupHelper.nextRemembered(composer, false, -1459557726)
                if (nameSlot === empty) {
                    nameSlot = RuntimeHelpers.mutableValueOf("", policy)
                    composer.updateRememberedValue(nameSlot)
                }
                val nameInput = nameSlot as StateValue
                var sizesSlot = GroupHelper.nextRemembered(composer, false, -1459556158)
                if (sizesSlot === empty) {
                    sizesSlot = RuntimeHelpers.mutableValueOf("", policy)
                    composer.updateRememberedValue(sizesSlot)
                }
                val sizesInput = sizesSlot as StateValue
                var errorSlot = GroupHelper.nextRemembered(composer, false, -1459554579)
                // The error state starts null; packEditor shows an error line only while it is
                // non-null.
                if (errorSlot === empty) {
                    errorSlot = RuntimeHelpers.mutableValueOf(null, policy)
                    composer.updateRememberedValue(errorSlot)
                }
                val errorText = errorSlot as StateValue
                composer.end(false)
                // PacksContent receives the row list, the match and every state holder. Edits made
                // inside it flow back through these StateValues and recompose this screen.
                Widgets.Panel(
                    null, 0L, null,
                    ComposableBlocks.remember(
                        -287607743,
                        PacksContent(app, lookupText, match, rows, colors, editingKey, productInput, nameInput, sizesInput, errorText),
                        composer
                    ),
                    composer, 3072, 7
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ScreenRestart(changed, 5, false)
            }
        }

        /**
         * Shows one text selection handle in a popup. It decides which way the handle points,
         * attaches semantics for it, and renders HandleContent, sized by the touch size, aligned
         * on the offset.
         */
        @JvmStatic
        fun selectionHandle(
            offsetProvider: OffsetProvider,
            isStartHandle: Boolean,
            direction: TextDirection,
            handlesCrossed: Boolean,
            minTouchSize: Long,
            modifier: UiModifier,
            composer: ComposeContext,
            changed: Int
        ) {
            var touchSize = minTouchSize
            composer.startRestartGroup(-843755800)
            var dirty: Int
            // Slots for the six arguments occupy bits 1-3, 4-6, 7-9, 10-12, 13-15 and 16-18 of
            // dirty. Booleans are compared with changedBoolean.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(offsetProvider) else composer.changedInstance(offsetProvider)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedBoolean(isStartHandle)) 32 else 16
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or if (composer.changed(direction)) 256 else 128
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or if (composer.changedBoolean(handlesCrossed)) 2048 else 1024
            }
            // The touch-size slot is always marked as the value 0x2000, so it never blocks
            // skipping.
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or if (composer.changed(modifier)) 131072 else 65536
            }
            // 0x12493 tests bit 0 and the unchanged bit of all six slots, and 74898 means all are
            // unchanged with bit 0 clear.
            if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // In the defaults section, when bit 0 of changed is set and defaults are still
                // valid, the supplied minTouchSize is kept. Otherwise touchSize is replaced by a
                // fixed packed value.
                composer.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    flags = dirty and 0xe000.inv()
                } else {
                    flags = dirty and 0xe000.inv()
                    touchSize = 9205357640488583168L
                }
                composer.endDefaults()
                val rtl = TextDirection.Rtl
                val ltr = TextDirection.Ltr
                val pointsLeft: Boolean
                // Example: a start handle with Ltr text and handles not crossed gives pointsLeft =
                // true. An end handle under the same conditions gives false, because the end
                // branch negates the same expression.
                if (isStartHandle) {
                    pointsLeft = direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed
                } else {
                    pointsLeft = !(direction == ltr && !handlesCrossed || direction == rtl && handlesCrossed)
                }
                // A handle that points left is anchored by its top-right corner; otherwise it is
                // anchored by its top-left corner.
                val alignment = if (pointsLeft) UiHelpers.TOP_RIGHT else UiHelpers.TOP_LEFT
                val providerBits = flags and 0xe
                // Semantics are rebuilt when isStartHandle or offsetProvider changed, or when
                // pointsLeft changed since the last composition.
                val invalid = ((flags and 0x70) == 32) or
                    (providerBits == 4 || (flags and 8) != 0 && composer.changedInstance(offsetProvider)) or
                    composer.changedBoolean(pointsLeft)
                var semantics = composer.rememberedValue()
                if (invalid || semantics === ComposerConstants.EMPTY) {
                    semantics = HandleSemantics(offsetProvider, isStartHandle, pointsLeft)
                    composer.updateRememberedValue(semantics)
                }
                val handleModifier = SemanticsHelpers.withSemantics(modifier, semantics as Function1<*, *>)
                val viewSettings = composer.consume(PlatformLocals.LOCAL_VIEW_SETTINGS)
                // Passes only offsetProvider's slot bits through; 0x180 fills the content
                // argument's slot.
                handlePopup(
                    offsetProvider, alignment,
                    ComposableBlocks.remember(280174801, HandleContent(viewSettings, touchSize, pointsLeft, handleModifier, offsetProvider), composer),
                    composer, providerBits or 0x180
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SelectionHandleRestart(offsetProvider, isStartHandle, direction, handlesCrossed, touchSize, modifier, changed)
            }
        }

        /**
         * Draws the handle icon as a fixed-size spacer. The size comes from HandleSize, and the
         * drawing is done by HandleDrawing, which receives iconVisible and isLeft.
         */
        @JvmStatic
        fun selectionHandleIcon(
            modifier: UiModifier,
            iconVisible: Function0<*>,
            isLeft: Boolean,
            composer: ComposeContext,
            changed: Int
        ) {
            composer.startRestartGroup(2111672474)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(iconVisible)) 32 else 16
            }
            val flags = if ((changed and 0x180) == 0) dirty or (if (composer.changedBoolean(isLeft)) 256 else 128) else dirty
            // Skips when modifier, iconVisible and isLeft all report unchanged.
            if ((flags and 0x93) == 146 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The size modifier is applied first and the draw modifier wraps it, so the
                // drawing covers exactly the WIDTH by HEIGHT area.
                Spacers.spacer(
                    composer,
                    UiHelpers.drawWith(
                        androidx.compose.foundation.layout.b_2.r(modifier, HandleSize.WIDTH, HandleSize.HEIGHT),
                        HandleDrawing(iconVisible, isLeft)
                    )
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = HandleIconRestart(modifier, iconVisible, isLeft, changed)
            }
        }

        /** Builds the semantics node of the first semantics modifier attached to [layoutNode]. */
        @JvmStatic
        fun semanticsNodeOf(layoutNode: TreeNode, mergingEnabled: Boolean): SemanticsTreeNode {
            // Walks the modifier chain from its head. A node's kinds bit 8 marks semantics-capable
            // nodes, and childKinds holds that bit when this node or any later one has it.
            val head = layoutNode.chain.head as ModifierNode
            var node: ModifierNode? = head
            var found: ModifierNode? = null
            // If the head's childKinds lacks bit 8, no node in the chain qualifies and the loop is
            // skipped entirely.
            if ((head.childKinds and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kinds and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            // The first SemanticsCarrier met in chain order wins, even when it is
                            // reached through delegates.
                            if (current is SemanticsCarrier) {
                                found = current
                                break@outer
                            }
                            // A delegating node's qualifying delegates are visited depth-first.
                            // With exactly one, the loop moves straight to it without the stack;
                            // with several, the current node and each delegate are pushed onto a
                            // lazily created stack.
                            if ((current.kinds and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A single qualifying delegate has already replaced current, so
                                // the loop continues with it instead of popping.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending node from the stack. When the stack is null
                            // or empty, current ends the inner loop as null.
                            current = NodeHelpers.pop(stack)
                        }
                    }
                    // Stops once no later node has bit 8, which avoids walking the rest of the
                    // chain.
                    if ((node.childKinds and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Precondition: the layout node must carry a semantics modifier; otherwise found is
            // null and the !! throws. The semantics node is built from the carrier's underlying
            // node.
            val outerNode = (found!! as ModifierNode).node
            // The layout node must also have semantics settings; otherwise the !! throws.
            val config = layoutNode.semanticsSettings()!!
            return SemanticsTreeNode(outerNode, mergingEnabled, layoutNode, config)
        }

        /**
         * Emits a single layout node with the empty-box policy and renders content as its
         * children.
         */
        @JvmStatic
        fun contentBox(modifier: UiModifier, content: ComposableBlock, composer: ComposeContext, changed: Int) {
            composer.startRestartGroup(-1177876616)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or if (composer.changedInstance(content)) 32 else 16
            }
            // 0x13 tests bit 0 and the unchanged bits of the modifier and content slots; 18 means
            // both are unchanged with bit 0 clear.
            if ((dirty and 0x13) == 18 && composer.isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                val policy = EmptyBoxPolicy.INSTANCE
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                // materialize resolves the modifier against the composer before it is set on the
                // node.
                val materialized = UiHelpers.materialize(composer, modifier)
                val factory = NodeProperties.CONSTRUCTOR
                // Keeps only content's slot, moved into bits 7-9, plus 6. Example: content changed
                // sets bit 5 (32). Then (32 shr 3) and 0xe = 4, and 4 shl 6 = 256, so contentFlags
                // = 262 and render later gets (262 shr 6) and 0xe = 4.
                val contentFlags = ((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6 and 0x380) or 6
                // A reusable node is created when inserting and reused otherwise. Its properties
                // are always set afterwards, so a reused node takes this call's values.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeHelpers.setProperty(composer, NodeProperties.SET_POLICY, policy)
                RuntimeHelpers.setProperty(composer, NodeProperties.SET_LOCALS, locals)
                val setKeyHash = NodeProperties.SET_KEY_HASH
                // The key hash is written only on insert or when the remembered value differs, to
                // avoid needless property updates.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    Outlined.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeHelpers.setProperty(composer, NodeProperties.SET_MODIFIER, materialized)
                // Content is rendered between node start and end(true), so its nodes become
                // children of this box.
                content.render(composer, (contentFlags shr 6) and 0xe)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BoxRestart(modifier, content, changed, 1)
            }
        }

        /**
         * Builds the editor card: a column holding product, name and sizes fields, a sizes hint,
         * an optional error line, and Cancel and Save buttons. The fields read and write the
         * shared StateValues; submitting sizes or pressing Save runs a PackActions action.
         */
        @JvmStatic
        @JvmName("PackEditor")
        fun packEditor(
            colors: ThemeColors,
            product: StateValue,
            name: StateValue,
            app: AppModel,
            sizes: StateValue,
            error: StateValue,
            editingKey: StateValue,
            row: PackRow?,
            composer: ComposeContext
        ) {
            composer.startReplaceGroup(-2032046434)
            val empty = EmptyModifier.INSTANCE
            // The card fills the width, is clipped to a rounded shape, is painted with the card
            // color and gets inner padding.
            val cardModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.b(
                    StateHelpers.clipTo(androidx.compose.foundation.layout.b_2.c(empty, 1.0f), RoundedShapes.rounded(16)),
                    colors.card, GraphicsHelpers.RECTANGLE
                ),
                14
            )
            // The outer column spaces its children by 10 and aligns them at the start.
            val spacing = Arrangements.spacedBy(10)
            val start = Placements.START
            val outerPolicy = Columns.policy(spacing, start, composer, 6)
            val outerKeyHash = composer.compoundKeyHash
            val outerLocals = composer.currentLocals()
            val outerModifier = UiHelpers.materialize(composer, cardModifier)
            val factory = NodeProperties.CONSTRUCTOR
            // Each column and the row below repeat the same node steps: start a reusable node, set
            // policy, locals, key hash and modifier, emit the children, then end(true).
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = NodeProperties.SET_POLICY
            RuntimeHelpers.setProperty(composer, setPolicy, outerPolicy)
            val setLocals = NodeProperties.SET_LOCALS
            RuntimeHelpers.setProperty(composer, setLocals, outerLocals)
            val setKeyHash = NodeProperties.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                Outlined.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
            }
            val setModifier = NodeProperties.SET_MODIFIER
            RuntimeHelpers.setProperty(composer, setModifier, outerModifier)

            // Each field column stacks its label above its input with no spacing.
            val top = Arrangements.TOP
            val productPolicy = Columns.policy(top, start, composer, 0)
            val productKeyHash = composer.compoundKeyHash
            val productLocals = composer.currentLocals()
            val productModifier = UiHelpers.materialize(composer, empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setProperty(composer, setPolicy, productPolicy)
            RuntimeHelpers.setProperty(composer, setLocals, productLocals)
            if (composer.inserting || composer.rememberedValue() != productKeyHash) {
                Outlined.updateKeyHash(productKeyHash, composer, productKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(composer, setModifier, productModifier)
            Widgets.Heading(Translations.text("packs.product"), composer, 0)
            val emptySlot = ComposerConstants.EMPTY
            // Built-in rows show the product as fixed bold text because their product cannot be
            // edited. Every other case, including a new pack with a null row, gets an input.
            if (row != null && row.builtin) {
                // The two branches use different replace-group keys, so switching a row between
                // built-in and custom does not mix their remembered slots.
                composer.startReplaceGroup(-788163434)
                val style = TextStyles.emphasis
                val weight = Theme.strongWeight
                Widgets.StyledText(row.product, style, null, 0L, weight, 0, false, false, composer, 24624, 236)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-788161357)
                val productValue = product.value as String
                composer.startReplaceGroup(-788160963)
                // The setter is remembered with no key, so it is built once and keeps writing to
                // the StateValue given on first composition.
                var productSetter = composer.rememberedValue()
                if (productSetter === emptySlot) {
                    productSetter = StateSetter(product, 8)
                    composer.updateRememberedValue(productSetter)
                }
                val onProductChange = productSetter as Function1<*, *>
                composer.end(false)
                Widgets.TextField(
                    productValue, onProductChange, androidx.compose.foundation.layout.b_2.c(empty, 1.0f),
                    Translations.text("packs.productPlaceholder"), false, 0, null, null, false, composer, 432, 496
                )
                composer.end(false)
            }
            // Closes the product column; the name and sizes columns follow as its siblings inside
            // the card.
            composer.end(true)

            val namePolicy = Columns.policy(top, start, composer, 0)
            val nameKeyHash = composer.compoundKeyHash
            val nameLocals = composer.currentLocals()
            val nameModifier = UiHelpers.materialize(composer, empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setProperty(composer, setPolicy, namePolicy)
            RuntimeHelpers.setProperty(composer, setLocals, nameLocals)
            if (composer.inserting || composer.rememberedValue() != nameKeyHash) {
                Outlined.updateKeyHash(nameKeyHash, composer, nameKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(composer, setModifier, nameModifier)
            Widgets.Heading(Translations.text("packs.name"), composer, 0)
            val nameValue = name.value as String
            composer.startReplaceGroup(-788154726)
            var nameSetter = composer.rememberedValue()
            if (nameSetter === emptySlot) {
                nameSetter = StateSetter(name, 9)
                composer.updateRememberedValue(nameSetter)
            }
            val onNameChange = nameSetter as Function1<*, *>
            composer.end(false)
            Widgets.TextField(
                nameValue, onNameChange, androidx.compose.foundation.layout.b_2.c(empty, 1.0f),
                Translations.text("packs.namePlaceholder"), false, 0, null, null, false, composer, 432, 496
            )
            composer.end(true)

            val sizesPolicy = Columns.policy(top, start, composer, 0)
            val sizesKeyHash = composer.compoundKeyHash
            val sizesLocals = composer.currentLocals()
            val sizesModifier = UiHelpers.materialize(composer, empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setProperty(composer, setPolicy, sizesPolicy)
            RuntimeHelpers.setProperty(composer, setLocals, sizesLocals)
            if (composer.inserting || composer.rememberedValue() != sizesKeyHash) {
                Outlined.updateKeyHash(sizesKeyHash, composer, sizesKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(composer, setModifier, sizesModifier)
            Widgets.Heading(Translations.text("packs.sizes"), composer, 0)
            val sizesValue = sizes.value as String
            composer.startReplaceGroup(-788148613)
            var sizesSetter = composer.rememberedValue()
            if (sizesSetter === emptySlot) {
                sizesSetter = StateSetter(sizes, 10)
                composer.updateRememberedValue(sizesSetter)
            }
            val onSizesChange = sizesSetter as Function1<*, *>
            composer.end(false)
            val fullWidth = androidx.compose.foundation.layout.b_2.c(empty, 1.0f)
            val sizesPlaceholder = Translations.text("packs.sizesPlaceholder")
            composer.startReplaceGroup(-788144621)
            // The submit action is rebuilt only when the app instance changes; the state holders
            // it captures are not checked.
            val appChanged = composer.changedInstance(app)
            var submitSlot = composer.rememberedValue()
            if (appChanged || submitSlot === emptySlot) {
                val action = PackActions(app, product, error, sizes, name, editingKey, 0)
                composer.updateRememberedValue(action)
                submitSlot = action
            }
            val onSubmit = submitSlot as Function0<*>
            composer.end(false)
            // onSubmit is passed to the sizes input, so finishing the sizes input runs PackActions
            // with mode 0, while the Save button below uses mode 1.
            Widgets.TextField(sizesValue, onSizesChange, fullWidth, sizesPlaceholder, false, 3, null, onSubmit, false, composer, 197040, 336)
            composer.end(true)
            Widgets.SubtitleText(Translations.text("packs.sizesHint"), TextStyles.caption, null, 0, null, composer, 48, 28)
            val errorValue = error.value as String?
            composer.startReplaceGroup(1055046692)
            // The error line appears only while the error state is non-null. startEditing clears
            // it, and savePack sets it on invalid input.
            if (errorValue != null) {
                val style = TextStyles.small
                val weight = Theme.strongWeight
                Widgets.StyledText(errorValue, style, null, colors.error, weight, 0, false, false, composer, 24624, 228)
            }
            composer.end(false)

            // The buttons sit in a row spaced by 8 and centered vertically.
            val buttonsPolicy = Rows.policy(Arrangements.spacedBy(8), Placements.CENTER_VERTICAL, composer, 6)
            val buttonsKeyHash = composer.compoundKeyHash
            val buttonsLocals = composer.currentLocals()
            val buttonsModifier = UiHelpers.materialize(composer, empty)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.setProperty(composer, setPolicy, buttonsPolicy)
            RuntimeHelpers.setProperty(composer, setLocals, buttonsLocals)
            if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                Outlined.updateKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash)
            }
            RuntimeHelpers.setProperty(composer, setModifier, buttonsModifier)
            composer.startReplaceGroup(-788137185)
            // The cancel action is remembered with no key and captures editingKey from the first
            // composition.
            var cancelSlot = composer.rememberedValue()
            if (cancelSlot === emptySlot) {
                cancelSlot = StateReset(editingKey, 10)
                composer.updateRememberedValue(cancelSlot)
            }
            val onCancel = cancelSlot as Function0<*>
            composer.end(false)
            val buttonHeight = 40f
            Widgets.Button(onCancel, null, null, false, null, null, buttonHeight, ButtonLabels.CANCEL, composer, 14155782, 62)
            composer.startReplaceGroup(-788134381)
            // Rebuilt on an app change for the same reason as the submit action above.
            val appChangedAgain = composer.changedInstance(app)
            var saveSlot = composer.rememberedValue()
            if (appChangedAgain || saveSlot === emptySlot) {
                val action = PackActions(app, product, error, sizes, name, editingKey, 1)
                composer.updateRememberedValue(action)
                saveSlot = action
            }
            val onSave = saveSlot as Function0<*>
            composer.end(false)
            Widgets.Button(onSave, ButtonKind.Primary, null, false, null, null, buttonHeight, ButtonLabels.SAVE, composer, 14155824, 60)
            // Closes the button row, then the outer card column, then the replace group opened at
            // the start, in reverse order of opening.
            composer.end(true)
            composer.end(true)
            composer.end(false)
        }

        /** Fills the editor fields from [row], or clears them for a new pack. */
        @JvmStatic
        @JvmName("fillFormFields")
        fun startEditing(
            editingKey: StateValue,
            product: StateValue,
            name: StateValue,
            sizes: StateValue,
            error: StateValue,
            row: PackRow?
        ) {
            // A null row starts a new pack under the key "new", which savePack treats as having no
            // previous key.
            val key = row?.key ?: "new"
            editingKey.value = key
            var sizesText = ""
            val productText = row?.product ?: ""
            product.value = productText
            val nameText = row?.name ?: ""
            name.value = nameText
            // Example: sizes [6, 12] become "6, 12". A row without sizes, and a new pack, leave
            // the sizes text empty.
            if (row != null) {
                val rowSizes = row.sizes
                if (rowSizes != null) {
                    val joined: String? = rowSizes.joinToString(", ")
                    if (joined != null) {
                        sizesText = joined
                    }
                }
            }
            sizes.value = sizesText
            // Clears any earlier validation error so a fresh edit starts without one.
            error.value = null
        }

        /**
         * Validates the editor fields, builds the updated settings map and launches an
         * asynchronous save. On failure it only sets the error state and leaves the editor open.
         */
        @JvmStatic
        @JvmName("PackSettingsCard\$save")
        fun savePack(
            app: AppModel,
            product: StateValue,
            error: StateValue,
            sizes: StateValue,
            name: StateValue,
            editingKey: StateValue
        ) {
            // A blank product is rejected first, before the sizes are parsed.
            if ((product.value as String).isBlank()) {
                error.value = Translations.text("packs.errorProduct")
            } else {
                val text: CharSequence = sizes.value as String
                val collection = LinkedHashSet<Int>()
                // Splits on runs of whitespace, commas, semicolons and slashes. Example: "6, 12;6
                // / 0 2000 x" gives 6, 12, 6, 0, 2000 and x, of which only 6 and 12 are kept.
                val parts = Regex("[\\s,;/]+").split(text)
                for (part in parts) {
                    val digits = Regex("^\\d+$")
                    // Only all-digit parts pass, so signs, decimals and the empty part left by a
                    // leading separator are dropped.
                    if (digits.matches(part)) {
                        // toIntOrNull returns null for digit strings too long for an Int, which
                        // are then skipped instead of throwing.
                        val number = part.toIntOrNull()
                        if (number != null) {
                            val intValue = number
                            // Keeps sizes from 1 to 1000. The LinkedHashSet drops repeats while
                            // keeping their first order.
                            if (1 <= intValue && intValue < 1001) {
                                collection.add(intValue)
                            }
                        }
                    }
                }
                val sizeList = collection.toList()
                // If no part survives, the sizes error is shown and nothing is saved.
                if (sizeList.isEmpty()) {
                    error.value = Translations.text("packs.errorSizes")
                } else {
                    val settings: Map<String, PackSetting> = app.packSettings()
                    val productValue = product.value as String
                    val nameValue = name.value as String
                    // "new" and null both mean the pack did not exist before, so no old entry is
                    // removed.
                    var previousKey = editingKey.value as String?
                    if (previousKey == null || previousKey == "new") {
                        previousKey = null
                    }
                    // The map key comes from the normalized product text. An empty key makes
                    // updated null, which shows the product error below.
                    val key = PackCatalog.cleanTokens(productValue)
                    val updated: LinkedHashMap<String, PackSetting>?
                    if (key.length == 0 || sizeList.isEmpty()) {
                        updated = null
                    } else {
                        updated = LinkedHashMap(settings)
                        val defaults: LinkedHashMap<String, PackSetting> = PackCatalog.PACK_SETTINGS
                        // Renaming a custom pack removes its old entry. A catalog default's key is
                        // never removed this way, so its override stays in place.
                        if (previousKey != null && previousKey != key && !defaults.containsKey(previousKey)) {
                            updated.remove(previousKey)
                        }
                        val base = defaults[key]
                        val whitespace: Regex = PackCatalog.WHITESPACE_PATTERN.regex
                        // A default key keeps the catalog's product text. Otherwise the typed text
                        // is used with whitespace runs collapsed to single spaces and trimmed.
                        val productName = base?.product ?: whitespace.replace(productValue, " ").trim()
                        // Example: "  BIG   Box " becomes "big box", lower-cased like the catalog's names.
                        val lowered = whitespace.replace(nameValue, " ").trim().lowercase(Locale.ROOT)
                        val words = lowered.split(" ").toMutableList()
                        val joined: String
                        if (words[0].length == 0) {
                            joined = ""
                        } else {
                            joined = words.joinToString(" ")
                        }
                        // An empty name becomes "pack", so a setting never has an empty name.
                        val packName = if (joined.length == 0) "pack" else joined
                        // Sizes are stored in ascending order, whatever order they were typed in.
                        val sortedSizes = sizeList.toSet().sorted().toList()
                        val setting = PackSetting(productName, packName, sortedSizes, null)
                        // When the result matches the default's content, the override is removed,
                        // so the pack reverts to the default instead of keeping an identical copy.
                        if (base != null && PackCatalog.sameSetting(setting, base)) {
                            updated.remove(key)
                        } else {
                            updated[key] = setting
                        }
                    }
                    if (updated == null) {
                        error.value = Translations.text("packs.errorProduct")
                    } else {
                        // The save runs as a task. The editor closes right away by clearing
                        // editingKey, without waiting for the task to finish.
                        Tasks.launch(SavePacksTask(app, updated, null, 4))
                        editingKey.value = null
                    }
                }
            }
        }

        /**
         * Delegates to Templates.fill, passing the argument pairs through unchanged.
         */
        @JvmStatic
        fun format(template: String, vararg args: Pair<*, *>): String {
            return Templates.fill(template, *args)
        }

        /**
         * Suspends until the call's callback resumes the continuation. The call is created before
         * the cancellation handler is registered, so cancelling the coroutine reaches the enqueued
         * call.
         */
        @JvmStatic
        suspend fun awaitResponse(client: HttpClient, request: HttpRequest): HttpResponse =
            suspendCancellableCoroutine { continuation ->
                val call = RealCall(client, request, false)
                // Registered before enqueue, so a cancellation that arrives while the request is
                // in flight reaches the call through CancelHandler.
                continuation.invokeOnCancellation(CancelHandler(1, call))
                call.enqueue(ResponseCallback(continuation))
            }

        /** Suspends until no pointer of the current gesture is pressed. */
        @JvmStatic
        suspend fun awaitAllPointersUp(scope: PointerScope) {
            // Checks the current event first. If no pointer is pressed, it returns at once without
            // waiting for another event.
            var changes = scope.handler.currentEvent.changes as List<*>
            while (true) {
                var anyPressed = false
                for (i in 0 until changes.size) {
                    if ((changes[i] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                // Waits on the Final pass, so every earlier pass has already seen each event.
                val event = scope.awaitEvent(PointerPass.Final) as PointerEvents
                changes = event.changes as List<*>
            }
        }

        /**
         * Hands the caller's coroutine context and block to GestureLoop, which awaitScope then
         * runs in the gesture scope.
         */
        @JvmStatic
        suspend fun awaitEachGesture(scope: GestureInput, block: Function2<*, *, *>) {
            val context = coroutineContext
            scope.awaitScope(GestureLoop(context, block, null))
        }

        /**
         * Accepts 2 through 36. For example, 37 throws IllegalArgumentException with a message
         * holding the radix and the range 2..36.
         */
        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    Outlined.builder(radix, "radix ", " was not in valid range ").append(IntRange(2, 36)).toString()
                )
            }
        }

        /**
         * All four edges count as inside. Example: for bounds (0, 0, 10, 10), the point (10, 10)
         * returns true and (10.1, 5) returns false.
         */
        @JvmStatic
        fun containsPoint(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /** Draws the selection handle shape for [radius] into a shared, reused image. */
        @JvmStatic
        fun createHandleImage(scope: CacheScope, radius: Float): ImageHandle {
            // The side is twice the rounded-up radius. Example: radius 10.3 gives ceil 11, so a 22
            // by 22 image.
            val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
            var image = Globals.handleImage
            var canvas = Globals.handleCanvas
            var drawScope = Globals.handleDrawScope
            // The shared image is replaced only when missing or too small, so it only grows. A
            // smaller radius reuses a larger image and draws into its top-left corner.
            if (image == null || canvas == null || size > image.bitmap.width || size > image.bitmap.height) {
                image = GraphicsHelpers.createImage(size, size, 1)
                Globals.handleImage = image
                canvas = CanvasHolder()
                canvas.canvas = Canvas(image.bitmap)
                Globals.handleCanvas = canvas
            }
            // The draw scope is created once and kept, independent of the image.
            if (drawScope == null) {
                drawScope = HandleDrawScope()
                Globals.handleDrawScope = drawScope
            }
            val layoutDirection = scope.params.getLayoutDirection()
            val bitmap = image.bitmap
            val imageSize = Sizes.sizeOf(bitmap.width.toFloat(), bitmap.height.toFloat())
            // The draw scope's density, direction, canvas and size are swapped in temporarily and
            // restored after drawing, so the shared scope does not keep this call's values.
            val params = drawScope.params
            val savedDensity = params.density
            val savedDirection = params.direction
            val savedCanvas = params.canvas
            val savedSize = params.size
            params.density = scope
            params.direction = layoutDirection
            params.canvas = canvas
            params.size = imageSize
            canvas.save()
            // First the whole image is cleared, then a radius by radius square at the origin and a
            // circle centered at (radius, radius) are drawn in the same color.
            DrawOps.rect(0.0f, 58, ColorValues.CLEAR, drawScope.size(), drawScope)
            DrawOps.rect(0.0f, 120, GraphicsHelpers.colorOf(4278190080L), Sizes.sizeOf(radius, radius), drawScope)
            DrawOps.circle(radius, 120, GraphicsHelpers.colorOf(4278190080L), Offsets.offsetOf(radius, radius), drawScope)
            canvas.restore()
            params.density = savedDensity
            params.direction = savedDirection
            params.canvas = savedCanvas
            params.size = savedSize
            return image
        }

        /**
         * Equal chars always match. Otherwise they match only when ignoreCase is set and their
         * uppercase forms, or the lowercase forms of those, agree.
         */
        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            val result = true
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // Comparing the lowercase of the uppercase forms also catches characters whose
            // uppercase forms differ but whose lowercase forms agree.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return if (upperFirst != upperSecond && Character.toLowerCase(upperFirst) != Character.toLowerCase(upperSecond)) false else result
        }

        /** Returns cached layout inputs when nothing changed, else builds and caches new ones. */
        @JvmStatic
        fun updateLayoutInputs(
            previous: LayoutInputs?,
            direction: Direction,
            style: TextAppearance,
            density: DensityInfo,
            resolver: FontResolver
        ): LayoutInputs {
            // Reuses the caller's previous inputs when direction, resolver and the density value
            // are identical and the style is equal. Direction and resolver are compared by
            // identity, style by equals.
            if (previous != null && direction === previous.direction && style == previous.style &&
                density.density() == previous.density.densityValue && resolver === previous.resolver
            ) {
                return previous
            }
            // Second level: the last inputs built by any caller, checked with the same test.
            val last = LayoutInputs.last
            if (last != null && direction === last.direction && style == last.style &&
                density.density() == last.density.densityValue && resolver === last.resolver
            ) {
                return last
            }
            // Only on a miss are the style defaults resolved and a fixed density built from the
            // current density and font scale.
            val resolved = Styles.resolveDefaults(style, direction)
            val densityValue = density.density()
            val fontScale = density.fontScale()
            val fixed = FixedDensity(densityValue, fontScale)
            val created = LayoutInputs(direction, resolved, fixed, resolver)
            // The new inputs become the process-wide last entry, replacing the previous one.
            LayoutInputs.last = created
            return created
        }

        /**
         * Copies primary and detail into a new EntrySummary.
         */
        @JvmStatic
        fun Entry.toSummary(): EntrySummary {
            return EntrySummary(primary, detail)
        }

        /**
         * Maps an exact protocol name to its Protocol. Matching is case-sensitive, so "HTTP/1.1"
         * or an unknown name such as "http/2" throws IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun protocolOf(name: String): Protocol {
            val protocol: Protocol
            if (name == "http/1.0") {
                protocol = Protocol.HTTP_1_0
            } else if (name == "http/1.1") {
                protocol = Protocol.HTTP_1_1
            } else if (name == "h2_prior_knowledge") {
                protocol = Protocol.H2_PRIOR_KNOWLEDGE
            } else if (name == "h2") {
                protocol = Protocol.HTTP_2
            } else if (name == "spdy/3.1") {
                protocol = Protocol.SPDY_3
            } else {
                if (name != "quic") {
                    throw IOException("Unexpected protocol: " + name)
                }
                protocol = Protocol.QUIC
            }
            return protocol
        }

        /**
         * Unchecked cast: the caller's T must match the container's class, otherwise a later use
         * fails.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> javaClassOf(container: ClassBasedDeclarationContainer): Class<T> {
            return container.jClass as Class<T>
        }

        /**
         * Returns the class unchanged unless it is primitive. Example: int maps to
         * java.lang.Integer and void maps to java.lang.Void.
         */
        @JvmStatic
        fun javaObjectTypeOf(type: KClass<*>): Class<*> {
            var jClass: Class<*> = (type as ClassReference).jClass
            // Precondition: type must be a ClassReference, or the cast above throws.
            if (!jClass.isPrimitive) {
                return jClass
            }
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass
        }

        /** Like [semanticsNodeOf], but only accepts a semantics modifier that merges its descendants. */
        @JvmStatic
        fun mergingSemanticsOf(layoutNode: TreeNode): SemanticsCarrier? {
            // Same walk as semanticsNodeOf, but a carrier whose mergesDescendants() is false is
            // passed over and the search goes on.
            val head = layoutNode.chain.head as ModifierNode
            var node: ModifierNode? = head
            var found: ModifierNode? = null
            if ((head.childKinds and 8) != 0) {
                outer@ while (node != null) {
                    if ((node.kinds and 8) != 0) {
                        var current: ModifierNode? = node
                        var stack: NodeVector? = null
                        while (current != null) {
                            if (current is SemanticsCarrier) {
                                // A carrier that does not merge is not searched for delegates; the
                                // walk pops the next pending node instead.
                                if (current.mergesDescendants()) {
                                    found = current
                                    break@outer
                                }
                            } else if ((current.kinds and 8) != 0 && current is DelegatingNode) {
                                var delegate: ModifierNode? = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kinds and 8) != 0) {
                                        count++
                                        if (count == 1) {
                                            current = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (current != null) {
                                                stack.add(current)
                                                current = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeHelpers.pop(stack)
                        }
                    }
                    if ((node.childKinds and 8) == 0) {
                        break
                    }
                    node = node.child
                }
            }
            // Returns null when no merging carrier exists, unlike semanticsNodeOf, which throws.
            return found as SemanticsCarrier?
        }

        /**
         * Uses unit type 4294967296, which is 1 shl 32. The Double is narrowed to Float before
         * packing.
         */
        @JvmStatic
        fun spFromDouble(value: Double): Long {
            return packTextUnit(4294967296L, value.toFloat())
        }

        /**
         * Same packing as spFromDouble. Example: 12 gives (1 shl 32) or 0x41400000 = 0x141400000.
         */
        @JvmStatic
        @JvmName("packIntAsLong")
        fun spFromInt(value: Int): Long {
            return packTextUnit(4294967296L, value.toFloat())
        }

        /**
         * True only for the seven Character.getType category codes listed; every other category
         * returns false.
         */
        @JvmStatic
        fun isPunctuation(codePoint: Int): Boolean {
            val type = Character.getType(codePoint)
            return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
        }

        /**
         * Tests only bits 32-39. Example: a value from spFromInt has bit 32 set, so it returns
         * false, while a bare float with no type bits returns true.
         */
        @JvmStatic
        fun isUnspecified(packed: Long): Boolean {
            return (packed and 0xff00000000L) == 0L
        }

        /**
         * Accepts a character if either Java test matches, so both Java whitespace and Unicode
         * space characters count.
         */
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        /** Packs a unit type (high bits) and a float value (low 32 bits) into one long. */
        @JvmStatic
        @JvmName("packFloatBits")
        fun packTextUnit(type: Long, value: Float): Long {
            // Masking the float bits to the low 32 bits stops sign extension from overwriting the
            // type bits. Example: -1f has bits 0xBF800000 and still leaves the type bits
            // unchanged.
            return type or (java.lang.Float.floatToIntBits(value).toLong() and 0xffffffffL)
        }

        /**
         * Works only while the node is attached. It asks the nearest scroll-parent ancestor, or a
         * default parent when there is none, to bring bounds into view.
         */
        @JvmStatic
        suspend fun bringIntoView(node: AttachedNode, bounds: Bounds) {
            // A detached node returns at once without asking any parent to scroll.
            val attached = (node as ModifierNode).node.attached
            if (attached) {
                val coordinates = NodeHelpers.requireCoordinates(node)
                val parent: ScrollParent?
                if (!(node as ModifierNode).node.attached) {
                    parent = null
                } else {
                    // Looks up the nearest ancestor registered under the scroll parent key.
                    // DefaultScrollParent is used when none is found.
                    val found = NodeHelpers.findAncestor(node, ScrollKeys.PARENT_KEY) as ScrollParent?
                    parent = found ?: DefaultScrollParent(node)
                }
                if (parent != null) {
                    // RectProvider supplies the bounds relative to this node's coordinates.
                    parent.bringChildIntoView(coordinates, RectProvider(bounds, 16, coordinates))
                }
            }
        }

        /**
         * Picks a different path by SDK level: 35 and up, 30 to 34, and the older
         * systemUiVisibility flags below 30.
         */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, fits: Boolean) {
            val sdk = Build.VERSION.SDK_INT
            // The checks run from newest to oldest, so each device takes exactly one branch.
            if (sdk >= 35) {
                WindowFitting.applyFromApi35(window, fits)
            } else if (sdk >= 30) {
                WindowFitting.applyFromApi30(window, fits)
            } else {
                val decorView = window.decorView
                val systemUiVisibility = decorView.systemUiVisibility
                // fits clears the three bits of 0x700 and false sets them, leaving all other
                // visibility flags unchanged.
                decorView.systemUiVisibility = if (fits) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
            }
        }

        /**
         * Same behavior as format: the template is filled from the argument pairs by
         * Templates.fill.
         */
        @JvmStatic
        @JvmName("formatMessageArgs")
        fun formatMessage(template: String, vararg args: Pair<*, *>): String {
            return Templates.fill(template, *args)
        }

        /**
         * Awaits the response first, then reads it on Dispatchers.IO so blocking reads stay off
         * the caller's thread.
         */
        @JvmStatic
        suspend fun fetch(client: HttpClient, request: HttpRequest): Pair<*, *> {
            val response = awaitResponse(client, request)
            return withContext(Dispatchers.IO, ReadResponseBlock(response, null)) as Pair<*, *>
        }

        /**
         * Always throws; this and the two functions below exist only to raise the named exception
         * with the given message.
         */
        @JvmStatic
        fun throwIllegalArgument(message: String) {
            throw IllegalArgumentException(message)
        }

        @JvmStatic
        fun throwIllegalState(message: String) {
            throw IllegalStateException(message)
        }

        @JvmStatic
        fun throwIllegalStateError(message: String) {
            throw IllegalStateException(message)
        }

        /**
         * Sizes 0 and 1 use the shared empty and singleton lists. Larger lists are copied before
         * wrapping, so later changes to the source list do not show through.
         */
        @JvmStatic
        fun <T> toImmutableList(list: ArrayList<T>): List<T> {
            val size = list.size
            return if (size != 0) {
                if (size != 1) Collections.unmodifiableList(ArrayList(list)) else Collections.singletonList(list.first())
            } else {
                emptyList()
            }
        }

        /**
         * Same rule for maps. A copy into a LinkedHashMap keeps the source's iteration order and
         * cuts the result off from later changes to the source.
         */
        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            val size = map.size
            val result: Map<K, V>
            if (size != 0) {
                if (size != 1) {
                    result = Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = map.entries.first()
                    result = Collections.singletonMap(entry.key, entry.value)
                }
            } else {
                result = emptyMap()
            }
            return result
        }

    }
}
