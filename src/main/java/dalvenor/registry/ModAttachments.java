/*
 * Declares the per-entity data the mod keeps, each with a default and a codec so it is saved: a
 * humanity flag, the game time a player last used compulsion, and, on a compelled entity, its
 * remaining compelled ticks and the compelling player's UUID as text.
 */
package dalvenor.registry;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class ModAttachments {

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "dalvenor");

    /**
     * Defaults to true, so a player's first toggle turns humanity off.
     */
    public static final Supplier<AttachmentType<Boolean>> HUMANITY = ATTACHMENT_TYPES.register("humanity",
            () -> AttachmentType.builder(() -> true).serialize(Codec.BOOL).build());

    // A whole cooldown before game time 0, so a player who never used compulsion is off it.
    public static final Supplier<AttachmentType<Long>> COMPULSION_LAST_USED = ATTACHMENT_TYPES.register(
            "compulsion_last_used", () -> AttachmentType.builder(() -> -36000L).serialize(Codec.LONG).build());

    /**
     * Zero is the default, and it is what an uncompelled villager reads.
     */
    public static final Supplier<AttachmentType<Integer>> COMPELLED_TICKS = ATTACHMENT_TYPES.register("compelled_ticks",
            () -> AttachmentType.builder(() -> 0).serialize(Codec.INT).build());

    public static final Supplier<AttachmentType<String>> COMPELLED_BY = ATTACHMENT_TYPES.register("compelled_by",
            () -> AttachmentType.builder(() -> "").serialize(Codec.STRING).build());
}
