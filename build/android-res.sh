#!/bin/bash
# Unpack AARs copied to target/aar: classes -> target/classes, res -> aapt.
# Makes R.java (app + AAR packages), target/res.apk, Robolectric test_config.
set -euo pipefail
cd "$(dirname "$0")/.."
B=$PWD T=$PWD/target
A=$T/aar X=$T/aar-x G=$T/generated-sources/r C=$T/classes
rm -rf "$X" "$G"; mkdir -p "$X" "$G" "$C" "$T/test-classes/com/android/tools"
S=() P=ar.pelvilin.tv
for f in "$A"/*.aar; do
  d=$X/$(basename "$f" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$C" && jar xf "$j")
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # R only for AARs whose R.txt lists symbols
  [ -e "$d/R.txt" ] && [ ! -s "$d/R.txt" ] || [[ :$P: == *:$p:* ]] || P=$P:$p
  [ -d "$d/res" ] || continue
  # aapt v1 quirks: <id name=../> and attrs unknown to the old framework-res
  find "$d/res" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr name="android:lStar"/d' -e 's/ android:lStar="[^"]*"//g' {} +
  S+=(-S "$d/res")
done
rm -rf "$C/META-INF"
aapt package -f -m --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${S[@]}" \
  --extra-packages "$P" -J "$G" -F "$T/res.apk"
# core's code reads R.styleable.ColorStateListItem_android_lStar: alias app lStar
grep -rlZ ColorStateListItem_lStar "$G" | xargs -0 sed -i -E \
  's/^( *public static final int ColorStateListItem_)(lStar *=.*)/&\n\1android_\2/'
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/res.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=ar.pelvilin.tv
P
